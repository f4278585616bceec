package com.tordevik.stylishtext.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import static android.os.Looper.getMainLooper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.database.AppDatabase;

/** App start sets up the app-open ad; each return of the main screen to the foreground asks for one. */
@RunWith(Start.Runner.class)
public class AppStartTest {
    /**
     * The app start builds the database. Closing and clearing the shared instance keeps it from
     * leaking into the next test.
     */
    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /**
     * Each request here ends in an onAdFailedToLoad log entry, so counting those entries counts
     * the requests.
     */
    private static long loadsAsked() {
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().filter(log -> log.msg.startsWith("onAdFailedToLoad")).count();
    }

    @Test
    public void foregroundOnMainScreenAsksForAnAppOpenAd() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.appOpenAdManager);
        // What the manifest's lifecycle-process provider does when the process starts.
        Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Start.settle();
        assertEquals(main.get(), app.currentActivity);
        assertEquals(1, loadsAsked());

        // To the background (the process stops 700 ms after its last activity) and back.
        main.pause().stop();
        // One second is longer than the 700 ms stop delay, so the process is seen as stopped
        // before the resume.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.start().resume();
        Start.settle();
        assertEquals(2, loadsAsked());
    }
}
