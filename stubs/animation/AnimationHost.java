// Stand-in for a Material/AndroidX animation helper (real name unknown) whose update
// listener invalidates its view's parent: AnimationUpdateHandler kind 1, a library branch the app
// never builds. Compile-level only.
package animation;

public class AnimationHost {
    public Object container;
}
