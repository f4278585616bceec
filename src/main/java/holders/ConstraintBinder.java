package holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.FeedbackBinding;

/**
 * View binding of the feedback screen under FeedbackActivity's name (R8-merged positional binding;
 * kind 23): A is the message input (feedbackInput), B the send text, C the toolbar.
 */
public final class ConstraintBinder extends FeedbackBinding {
    public final View A;
    public final View B;
    public final View C;

    public ConstraintBinder(ConstraintLayout root, AppCompatEditText input, AppCompatTextView send, MaterialToolbar toolbar, View view, int kind) {
        super(root, input);
        this.A = input;
        this.B = send;
        this.C = toolbar;
    }
}
