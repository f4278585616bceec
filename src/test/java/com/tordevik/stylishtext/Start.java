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
import org.robolectric.pluginapi.config.GlobalConfigProvider;

import com.tordevik.stylishtext.activity.MainActivity;

/**
 * Starts the app under Robolectric, prints the texts its window shows and writes BUILD_DIR/screen.png.
 * {@code mvn -B -q test -Dtest=Start} starts the launcher activity of the manifest;
 * {@code -Dstart=main} starts MainActivity directly.
 */
@RunWith(Start.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class Start {
    /** Runs with the manifest's application class once it builds, else with a plain Application. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, (GlobalConfigProvider) Runner::globalConfig).build());
        }

        private static Config globalConfig() {
            try {
                Class.forName("com.tordevik.stylishtext.activity.MyApplication");
                return new Config.Builder().build();
            } catch (ClassNotFoundException e) {
                return new Config.Builder().setApplication(Application.class).build();
            }
        }
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch(System.getProperty("start", "launcher"));
        settle();
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(buildDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png);
    }

    private static Activity launch(String which) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        switch (which) {
            case "main":
                return Robolectric.buildActivity(MainActivity.class).setup().get();
            case "menu":
                Intent menuIntent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                        .putExtra(Intent.EXTRA_PROCESS_TEXT, System.getProperty("text", "Stylish Text"));
                return Robolectric.buildActivity(com.tordevik.stylishtext.menu.StylishProcessTextActivity.class, menuIntent).setup().get();
            default:
                Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                Class<? extends Activity> launcher;
                try {
                    launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("launcher " + intent.getComponent().getClassName() + " is not built yet; starting MainActivity");
                    launcher = MainActivity.class;
                }
                return Robolectric.buildActivity(launcher, intent).setup().get();
        }
    }

    /** Lets background work (database, coroutines) finish and its results reach the main thread. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println(text.getText());
            } else if (text.getHint() != null) {
                System.out.println("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** The build folder: target, or the one given with -Dout. */
    private static File buildDir() {
        return new File(System.getProperty("out", "target"));
    }
}
