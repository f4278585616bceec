/*
 * Robolectric entry point that starts part of the app and dumps what it shows. It can start the
 * launcher activity, MainActivity on a chosen bottom-bar screen, the process-text activity, the
 * keyboard service typing into a host EditText, or one of two overlay services with its panel
 * open. It prints the text or hint of each shown TextView and renders the screen to a PNG at the
 * emulated w411dp-h731dp-xxhdpi size using native graphics. The screen tests use its Runner and
 * its settle, which drains the main looper while background work finishes.
 */
package com.tordevik.stylishtext;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.tordevik.stylishtext.activity.MainActivity;

import app.style.ui.FontStyleGenerator;

/**
 * Starts the app under Robolectric, prints the texts its window shows and writes BUILD_DIR/screen.png.
 * {@code mvn -B -q test -Dtest=Start} starts the launcher activity of the manifest;
 * {@code -Dstart=main} starts MainActivity directly, {@code -Dscreen=N} on its bottom-bar screen N
 * (0 fancy text, 1 decorated text, 2 text art, 3 symbols).
 */
@RunWith(Start.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class Start {
    /**
     * Gives each test class its own sandbox. With the runner's shared one, what the app and its
     * libraries keep in static fields (ProcessLifecycleOwner's observers, for one) carries over from
     * one test class to the next.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            // A newly built injector gives this runner a sandbox of its own instead of the one the
            // default constructor shares.
            super(testClass, defaultInjector().build());
        }
    }

    @Test
    public void start() throws Exception {
        // bubble and accessibility start services with overlay windows, not activities, so they
        // take a separate path that draws each window itself.
        if (System.getProperty("start", "").matches("bubble|accessibility")) {
            startBubble(System.getProperty("start"));
            return;
        }
        // Any other -Dstart value goes to launch. With no -Dstart, the manifest's launcher
        // activity starts.
        Activity activity = launch(System.getProperty("start", "launcher"));
        settle();
        // Prints the class actually started, which on the launcher path is whatever the manifest
        // names.
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // The decor view is measured and laid out at the full display size, 1233 by about 2193
        // pixels for 411 by 731 dp at 3x, so that draw has real sizes.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        // ARGB_8888 keeps transparency. PNG is lossless, so the quality value 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Overwrites screen.png in the build folder on every run.
        File png = new File(buildDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png);
    }

    /**
     * {@code -Dstart=bubble}: the floating bubble service, its panel opened by a tap. {@code -Dstart=accessibility}:
     * the accessibility service, sent a focused-field event with {@code -Dtext}, its panel opened by a tap. Prints the
     * texts of its overlay windows and draws them, as placed on the screen, into BUILD_DIR/screen.png.
     */
    private static void startBubble(String which) throws Exception {
        android.app.Service service;
        View bubble;
        if (which.equals("bubble")) {
            // setupService creates and starts the service. Its bubbleView is the view that
            // receives the tap below.
            com.tordevik.stylishtext.floating.stylish.FloatingStylishService floating = Robolectric.setupService(com.tordevik.stylishtext.floating.stylish.FloatingStylishService.class);
            service = floating;
            bubble = floating.bubbleView;
        } else {
            com.tordevik.stylishtext.accessibility.MyAccessibilityService accessibility = Robolectric.setupService(com.tordevik.stylishtext.accessibility.MyAccessibilityService.class);
            // onServiceConnected is protected in AccessibilityService, so it is called by
            // reflection, standing in for the system's call after binding.
            java.lang.reflect.Method connected = android.accessibilityservice.AccessibilityService.class.getDeclaredMethod("onServiceConnected");
            connected.setAccessible(true);
            connected.invoke(accessibility);
            // Builds an editable node holding -Dtext (default Stylish Text) and sends it as the
            // source of a TYPE_VIEW_FOCUSED event from another package, simulating focus on
            // another app's text field.
            android.view.accessibility.AccessibilityNodeInfo field = android.view.accessibility.AccessibilityNodeInfo.obtain();
            field.setEditable(true);
            field.setText(System.getProperty("text", "Stylish Text"));
            android.view.accessibility.AccessibilityEvent event = android.view.accessibility.AccessibilityEvent.obtain(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
            event.setPackageName("com.example.chat");
            shadowOf(event).setSourceNode(field);
            accessibility.onAccessibilityEvent(event);
            service = accessibility;
            bubble = accessibility.bubbleView;
        }
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point (10, 10), 50 ms apart and with no movement, make a
        // tap.
        bubble.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        bubble.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        settle();
        // Advances the clock a further 300 ms so that work posted with a delay also runs.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        System.out.println("== " + service.getClass().getName());
        int width = service.getResources().getDisplayMetrics().widthPixels;
        int height = service.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Every view the service added to the window manager. Views later in the list are drawn
        // over earlier ones.
        for (View window : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(service.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews()) {
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            int mode = View.MeasureSpec.EXACTLY;
            // A size of -2 is WRAP_CONTENT, which is measured AT_MOST the full screen size. Any
            // other value is measured EXACTLY as the screen size minus the window's offset. For
            // example, width 1233 and x 100 give an exact 1133.
            window.measure(View.MeasureSpec.makeMeasureSpec(params.width == -2 ? width : width - params.x, params.width == -2 ? View.MeasureSpec.AT_MOST : mode),
                    View.MeasureSpec.makeMeasureSpec(params.height == -2 ? height : height - params.y, params.height == -2 ? View.MeasureSpec.AT_MOST : mode));
            // Placed at its layout-param x and y with its measured size, as it would sit on
            // screen.
            window.layout(params.x, params.y, params.x + window.getMeasuredWidth(), params.y + window.getMeasuredHeight());
            printTexts(window);
            // Only visible windows are drawn, each shifted to its offset. printTexts already skips
            // windows that are not shown.
            if (window.getVisibility() == View.VISIBLE) {
                canvas.save();
                canvas.translate(params.x, params.y);
                window.draw(canvas);
                canvas.restore();
            }
        }
        File png = new File(buildDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png);
    }

    /**
     * Returns the activity to print and draw. For keyboard this is the host activity whose
     * EditText received the typed keys.
     */
    private static Activity launch(String which) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        switch (which) {
            case "main":
                MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
                // -Dscreen, default 0, is used as the selected bottom-bar item id.
                main.getMainBinding().bottomNavigation.setSelectedItemId(Integer.getInteger("screen", 0));
                return main;
            case "menu":
                // A text/plain ACTION_PROCESS_TEXT intent carrying -Dtext (default Stylish Text)
                // in EXTRA_PROCESS_TEXT.
                Intent menuIntent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                        .putExtra(Intent.EXTRA_PROCESS_TEXT, System.getProperty("text", "Stylish Text"));
                return Robolectric.buildActivity(com.tordevik.stylishtext.menu.StylishProcessTextActivity.class, menuIntent).setup().get();
            case "keyboard":
                Activity host = Robolectric.buildActivity(Activity.class).setup().get();
                android.widget.EditText editor = new android.widget.EditText(host);
                host.setContentView(editor);
                // The EditText gets view focus and its window gets window focus, so the input
                // connection it creates below belongs to a focused field.
                editor.requestFocus();
                ((org.robolectric.shadows.ShadowViewRootImpl) org.robolectric.shadow.api.Shadow.extract(editor.getViewRootImpl())).callWindowFocusChanged(true);
                // -Dstyle, default 0, is the index into the static style list that the keyboard
                // types in.
                FontStyleGenerator.selectedIndex = Integer.getInteger("style", 0);
                com.tordevik.stylishtext.custom_keyboard.KeyboardInputService ime = Robolectric.buildService(com.tordevik.stylishtext.custom_keyboard.KeyboardInputService.class).create().get();
                android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
                // doStartInput binds the service to the EditText's input connection, as the system
                // does when a field gains focus. The false is its restarting flag.
                org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.inputmethodservice.InputMethodService.class, ime, "doStartInput",
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.view.inputmethod.InputConnection.class, editor.onCreateInputConnection(info)),
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.view.inputmethod.EditorInfo.class, info),
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false));
                // Each character of -Dtext goes in as its own key code. The looper is idled after
                // each key, so work posted for one key finishes before the next.
                for (char key : System.getProperty("text", "stylish text").toCharArray()) {
                    ime.onKey(key, null);
                    shadowOf(getMainLooper()).idle();
                }
                return host;
            default:
                // The launcher is the component of the package's launch intent, loaded by class
                // name and started with that intent. This throws if the manifest declares no
                // launcher.
                Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                return Robolectric.buildActivity(launcher, intent).setup().get();
        }
    }

    /** Lets background work (database, coroutines) finish and its results reach the main thread. */
    public static void settle() throws InterruptedException {
        // Twenty rounds of idling plus a 25 ms sleep give background threads about 500 ms to post
        // results. The last idle runs whatever the final sleep let them post.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text takes precedence over hint. An empty field with a hint prints the hint in
            // brackets; one with neither prints nothing.
            if (text.getText().length() > 0) {
                System.out.println(text.getText());
            } else if (text.getHint() != null) {
                System.out.println("[" + text.getHint() + "]");
            }
        }
        // Recurses into children in order, so texts print in layout-tree order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** The build folder: target, or the one given with -Dout. */
    private static File buildDir() {
        // A relative path such as target is resolved against the working directory.
        return new File(System.getProperty("out", "target"));
    }
}
