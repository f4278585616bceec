/*
 * Inflates the intro layout and resolves the pager, its dots indicator and both buttons once into
 * final fields. IntroActivity obtains one through inflate, and getRoot returns the
 * ConstraintLayout it sets as content.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import com.tordevik.stylishtext.R;

/** View binding of the intro (layout activity_intro): the page pager, its dots, Skip and Next. */
public final class IntroBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager pager;
    /**
     * The dots indicator draws one dot per page of the pager it is attached to.
     */
    public final WormDotsIndicator dots;
    public final MaterialButton nextButton;
    public final MaterialButton skipButton;

    private IntroBinding(ConstraintLayout root) {
        this.root = root;
        this.pager = root.findViewById(R.id.pager);
        this.dots = root.findViewById(R.id.dots);
        this.nextButton = root.findViewById(R.id.nextButton);
        this.skipButton = root.findViewById(R.id.skipButton);
    }

    /**
     * Inflated detached; the cast fails if the layout root is no longer a ConstraintLayout.
     */
    public static IntroBinding inflate(LayoutInflater inflater) {
        return new IntroBinding((ConstraintLayout) inflater.inflate(R.layout.activity_intro, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
