// Stand-in for a Material/AndroidX drawable fader (real name unknown):
// AnimationUpdateDispatcher's default kind, a library branch the app never builds. Compile-level only.
package fade;

import android.graphics.drawable.Drawable;

public class FadeController {
    public Drawable drawable;
    public float alphaFraction;
}
