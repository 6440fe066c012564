package com.lorlavik.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** How far the start gets: from the launcher, and HomeActivity started by intent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static final String HOME = "com.lorlavik.note.home.HomeActivity";
    private static final String[] HOME_IDS = {"drawer_layout", "side_bar", "note_list", "search_layout", "lottie_stub"};

    @After
    public void tearDown() {
        StartRunner.restoreHostInstrumentation();
    }

    @Test
    public void startFromLauncherRunsApplicationAndSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String declared = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), 0).className;
        StartRunner.Report report = StartRunner.runLauncher();

        assertEquals(declared != null ? declared : Application.class.getName(), report.application);
        assertEquals("com.lorlavik.note.SplashActivity", report.launcher);
        assertEquals(report.launcher, report.activities.get(0));
        assertNotNull("start did not end", report.outcome);
        assertNotEquals("start fault: " + report.error, StartRunner.Outcome.FAULT, report.outcome);
        if (report.outcome == StartRunner.Outcome.HIDDEN_ID) {
            assertNotNull(report.hiddenId);
            assertNotNull(report.projectFrame);
        } else if (report.outcome == StartRunner.Outcome.SHOWN) {
            // Splash hands on to Home (DeferredActionRunnable case 2).
            assertTrue(report.activities.contains(HOME));
        }
    }

    @Test
    public void homeByIntentGetsThroughItsNamedPartOfOnCreate() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setComponent(new ComponentName(app, HOME));
        StartRunner.Report report = StartRunner.runIntent(intent);
        assertNotNull("home did not end", report.outcome);
        assertNotEquals("home fault: " + report.error, StartRunner.Outcome.FAULT, report.outcome);

        int layout = app.getResources().getIdentifier("activity_main", "layout", app.getPackageName());
        View content = report.outcome == StartRunner.Outcome.NOT_BUILT
                // Home's class is not in the build yet: its named layout still holds what
                // onCreate looks up by name.
                ? LayoutInflater.from(app).inflate(layout, null)
                : report.lastActivity.getWindow().getDecorView();
        for (String id : HOME_IDS) {
            int resId = app.getResources().getIdentifier(id, "id", app.getPackageName());
            assertNotEquals(id, 0, resId);
            assertNotNull(id, content.findViewById(resId));
        }
        if (report.outcome == StartRunner.Outcome.NOT_BUILT) {
            return;
        }
        // Before the hidden toolbar id: the navigation is reset to the first code and the first
        // open is recorded.
        String[] codes = app.getResources().getStringArray(app.getResources()
                .getIdentifier("smart_note_navigation_list_codes", "array", app.getPackageName()));
        SharedPreferences list = app.getSharedPreferences("note_list_preferences", 0);
        assertEquals(codes[0], list.getString("note_list_navigation", null));
        SharedPreferences home = app.getSharedPreferences("PREF_FILE_HOME", 0);
        assertTrue(home.contains("first_open"));
        if (report.outcome == StartRunner.Outcome.HIDDEN_ID) {
            // The toolbar is looked up by a hidden id (HomeActivity.onCreate).
            assertEquals(Integer.valueOf(2134955272), report.hiddenId);
            boolean inOnCreate = false;
            for (StackTraceElement frame : report.error.getStackTrace()) {
                inOnCreate |= HOME.equals(frame.getClassName()) && "onCreate".equals(frame.getMethodName());
            }
            assertTrue(inOnCreate);
        }
    }

    @Test
    public void splashGoesOnToHomeAndCloses() {
        // Below the hidden layout: the splash's way out (proceedToMain -> DeferredActionRunnable 2).
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        splash.proceedToMain();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(HOME, next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
