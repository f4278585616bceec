package lazyinit;

import com.tordevik.stylishtext.activity.EnableAccessibilityActivity;

import databinding.EnableAccessibilityBinding;

import kotlin.jvm.functions.Function0;

/**
 * The {@code lazy {}} initializer of a screen's view binding (one class per kind; 8 is
 * EnableAccessibilityActivity's): inflates the binding with the activity's inflater.
 */
public final class AccessibilityBindingProvider implements Function0<Object> {
    public final int kind;
    public final Object host;

    public AccessibilityBindingProvider(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // kind is not read, and host must be an EnableAccessibilityActivity. This runs on the
        // first read of the lazy field, after the activity is created.
        return EnableAccessibilityBinding.inflate(((EnableAccessibilityActivity) this.host).getLayoutInflater());
    }
}
