// Stand-in for Firebase Messaging's RemoteMessage (not served): a message read from its Bundle, with the
// wire format's keys ("from", data keys, "gcm.n.e"/"gcm.n.title"/"gcm.n.body" for a notification).
package support;

import android.os.Bundle;

import collections.DataMap;

public final class RemoteMessage {
    public final Bundle bundle;
    private DataMap<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** getData: every String entry that is not a reserved key ("from", "google.*", "gcm.*" ...). */
    @SuppressWarnings("deprecation")
    public DataMap<String, String> getDataMap() {
        if (data == null) {
            data = new DataMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    /** getNotification: null unless the message carries a notification. */
    public Notification getNotificationInfo() {
        if (notification == null && "1".equals(bundle.getString("gcm.n.e"))) {
            notification = new Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body"));
        }
        return notification;
    }

    public static final class Notification {
        public final String title;
        public final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }

    /** Builds a message as the push server would send it: a sender, data entries and an optional notification. */
    public static final class Builder {
        private final Bundle bundle = new Bundle();

        public Builder(String from) {
            // The Firebase Builder's argument is the recipient, kept as google.to, not the sender.
            bundle.putString("from", from);
        }

        public Builder addData(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder setNotification(String title, String body) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new Bundle(bundle));
        }
    }
}
