package holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.FeedbackBinding;

/**
 * View binding of the feedback screen under FeedbackActivity's name (positional binding;
 * kind 23): the message input (feedbackInput), the send text and the toolbar.
 */
public final class ConstraintBinder extends FeedbackBinding {
    public final View messageInput;
    public final View sendText;
    public final View toolbar;

    public ConstraintBinder(ConstraintLayout root, AppCompatEditText input, AppCompatTextView send, MaterialToolbar toolbar, View view, int kind) {
        // The base binding gets only the root and the input. The send text and the toolbar are
        // kept only in this subclass's fields.
        super(root, input);
        this.messageInput = input;
        this.sendText = send;
        this.toolbar = toolbar;
    }
}
