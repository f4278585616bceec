/*
 * Inflates the keyboard enable screen and resolves its three step buttons once into final fields.
 * The only way to build one is inflate, and getRoot hands back the layout to set as content.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.tordevik.stylishtext.R;

/**
 * View binding of the keyboard's enable screen (activity_custom_keyboard): its three step buttons.
 */
public final class ActivityCustomKeyboardBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final AppCompatButton button3;

    private ActivityCustomKeyboardBinding(LinearLayout root) {
        this.root = root;
        this.button1 = root.findViewById(R.id.button1);
        this.button2 = root.findViewById(R.id.button2);
        this.button3 = root.findViewById(R.id.button3);
    }

    public static ActivityCustomKeyboardBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller attaches the root. The cast
        // throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityCustomKeyboardBinding((LinearLayout) inflater.inflate(R.layout.activity_custom_keyboard, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
