// Stand-in for Material's MaterialShapeDrawable under the name AppBarLayout's lift animation
// (AnimationUpdateHandler kind 2, a library branch the app never builds) uses. Compile-level only.
package shape;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ElevatedDrawable extends MaterialShapeDrawable {
}
