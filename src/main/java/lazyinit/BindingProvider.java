package lazyinit;

import com.tordevik.stylishtext.edit_style.EditStyleActivity;

import databinding.ActivityEditStyleBinding;
import kotlin.jvm.functions.Function0;

/**
 * The screen-binding initializers of the lazy binding fields (kind picks the
 * screen). Kind 11 inflates the style editor's binding for its EditStyleActivity.
 */
public final class BindingProvider implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public BindingProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default:
                // Every kind inflates the style editor's binding, so owner must be an
                // EditStyleActivity. It runs only on the first read of the lazy field.
                return ActivityEditStyleBinding.inflate(((EditStyleActivity) this.owner).getLayoutInflater());
        }
    }
}
