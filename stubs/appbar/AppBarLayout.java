// Stand-in for the private state of Material's AppBarLayout (served, but these members are private
// there) under the short names the code uses. Only AnimationUpdateHandler kind 2 names them: AppBarLayout's
// own lift-on-scroll elevation animation, library code the app never builds (the real AppBarLayout
// runs its own). Compile-level only.
package appbar;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class AppBarLayout {
    /** A static read (class init). */
    public static int a0;
    /** statusBarForeground */
    public Drawable T;
    /** liftOnScrollListeners */
    public List P = new ArrayList();

    /** LiftOnScrollListener: told the elevation and background colour on each lift animation frame. */
    public interface LiftOnScrollListener {
        void onUpdate(float elevation, int backgroundColor);
    }
}
