package databinding;

import android.view.View;

/**
 * View binding of the feedback screen under the name the send button uses (holders.ConstraintBinder
 * is the same binding under FeedbackActivity's name): its root and the message input.
 */
public class FeedbackBinding {
    public final View root;
    public final View feedbackInput;

    /**
     * Holds the views it is given; it inflates and looks up nothing itself.
     */
    public FeedbackBinding(View root, View feedbackInput) {
        this.root = root;
        this.feedbackInput = feedbackInput;
    }
}
