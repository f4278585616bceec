/*
 * Each static method takes the builder, calls the framework method of the same name and returns
 * its result, so calls nest as build(setUsage(setContentType(create(), type), usage)).
 */
package notifications;

import android.media.AudioAttributes;

/** The framework's AudioAttributes.Builder as the static helpers the code calls (newer androidx.core's NotificationCompat.Builder.Api21Impl). */
public final class AudioAttributesBuilder {
    /**
     * Private, so no instance is ever made and every method is reached statically.
     */
    private AudioAttributesBuilder() {
    }

    public static AudioAttributes.Builder create() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
