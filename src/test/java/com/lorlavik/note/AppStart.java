package com.lorlavik.note;

import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: {@code mvn -B -q test -Dtest=AppStart}. Runs the Application named by the
 * manifest and the launcher activity as the host would, and prints what the screen shows or where
 * the start stopped and why. A stop at a hidden NPFog id is expected and passes; any other fault
 * fails; a component whose class is not in the build yet is reported as the stop.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @After
    public void tearDown() {
        StartRunner.restoreHostInstrumentation();
    }

    @Test
    public void start() {
        StartRunner.Report report = StartRunner.runLauncher();
        if (report.outcome == StartRunner.Outcome.FAULT) {
            AssertionError e = new AssertionError("start failed in " + report.lastActivityName()
                    + " at " + report.projectFrame, report.error);
            throw e;
        }
        if (report.outcome == null) {
            fail("start did not run");
        }
    }
}
