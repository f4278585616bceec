// Stand-in for Material's MaterialShapeDrawable under the name AppBarLayout's lift animation
// (AnimationUpdateHandler kind 2, a library branch the app never builds) uses. It adds only the
// resolved colour that branch hands to the lift listeners: the fill colour under the elevation overlay.
package shape;

import android.graphics.Color;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ElevatedDrawable extends MaterialShapeDrawable {
    /** The fill colour for the current state, with the elevation overlay laid over it. */
    public int getResolvedTintColor() {
        return compositeElevationOverlayIfNeeded(getFillColor().getColorForState(getState(), Color.TRANSPARENT));
    }
}
