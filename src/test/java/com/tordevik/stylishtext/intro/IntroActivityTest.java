/*
 * Starts IntroActivity from the package's launch intent and drives its pager through the Next and
 * Skip buttons. runFrames draws the decor view into a bitmap after each 16 ms step, so the pager's
 * smooth scroll and the dot indicator move on as they would on screen. After Skip, a second start
 * through the same launch intent must go straight to MainActivity. So leaving the intro is
 * remembered beyond the activity instance that did it.
 */
package com.tordevik.stylishtext.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.activity.MainActivity;

import databinding.IntroBinding;

/** The intro as the launcher starts it, its Next and Skip buttons, and the next start. */
@RunWith(Start.Runner.class)
public class IntroActivityTest {
    private IntroActivity start() throws Exception {
        // Checks that the launcher entry is IntroActivity, so the tests begin at the real first
        // screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.tordevik.stylishtext");
        assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
        Start.settle();
        return intro;
    }

    /** Runs a second of frames, drawn as on a device, so the pager scrolls and the dots' worm follows. */
    private static void runFrames(IntroActivity intro) {
        View decor = intro.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size; createBitmap throws on a zero width or
        // height, so setup must have laid the window out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // 60 steps of 16 ms come to 960 ms of frames.
        for (int i = 0; i < 60; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new Canvas(bitmap));
        }
    }

    private static void assertLandedOnMain(IntroActivity intro) {
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void firstStartShowsTheFourPages() throws Exception {
        IntroActivity intro = start();
        IntroBinding binding = intro.getBinding();
        assertFalse(intro.isFinishing());
        assertEquals(4, binding.pager.getAdapter().getCount());
        assertEquals("STYLISH TEXT", ((TextView) binding.pager.getChildAt(0).findViewById(R.id.pageTitle)).getText().toString());
        // Children 0 and 1 are read by index, which relies on the pager having created its first
        // two pages in order.
        assertEquals("Floating Bubble", ((TextView) binding.pager.getChildAt(1).findViewById(R.id.pageTitle)).getText().toString());
        // One dot per page.
        assertEquals(4, ((ViewGroup) binding.dots.getChildAt(0)).getChildCount());
    }

    @Test
    public void nextWalksThePagesAndFinishesOnTheLast() throws Exception {
        IntroActivity intro = start();
        IntroBinding binding = intro.getBinding();
        // Clicks 1, 2 and 3 move the current item to 1, 2 and 3, and the label reads Finish only
        // on page 3, the last.
        for (int page = 1; page < 4; page++) {
            binding.nextButton.performClick();
            runFrames(intro);
            assertEquals(page, binding.pager.getCurrentItem());
            assertFalse(intro.isFinishing());
            assertEquals(page == 3 ? "Finish" : "Next", binding.nextButton.getText().toString());
        }
        // A fourth click, made on the last page, leaves for MainActivity.
        binding.nextButton.performClick();
        assertLandedOnMain(intro);
    }

    @Test
    public void skipLandsOnMainAndARestartSkipsTheIntro() throws Exception {
        IntroActivity intro = start();
        intro.getBinding().skipButton.performClick();
        assertLandedOnMain(intro);
        // The second start gives a new intro instance, which must forward at once.
        assertLandedOnMain(start());
    }
}
