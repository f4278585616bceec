// Stand-in for the holder of the view that animation.AnimationHost animates (library internal, real
// name unknown): AnimationUpdateHandler kind 1, a library branch the app never builds. Compile-level only.
package views;

import android.view.View;

public class ViewContainer {
    public View view;
}
