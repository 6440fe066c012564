package com.lorlavik.note.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.EditText;

import app.lock.SecureQuestionClickListener;

import base.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import prefs.Preferences;
import security.MetadataReader;

/** The security questions: set them, answer them on the lock screen's "forgot" path, release the lock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class SecureQuestionTest {

    @Test
    public void securityQuestionsRecoverAndReleaseTheLock() {
        Preferences.putString("password_preferences", "encode_password", Preferences.encrypt("4321"));
        MetadataReader.setPasswordEnabled(true);

        SecureQuestionActivity setup = questions(2, "Pet?", "Rex", "Town?", "Oslo");
        new SecureQuestionClickListener(setup, 1).onClick(null);
        assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());

        SecureQuestionActivity wrong = questions(1, "", "rex", "", "Oslo");
        new SecureQuestionClickListener(wrong, 1).onClick(null);
        assertFalse(wrong.isFinishing());

        SecureQuestionActivity check = questions(1, "", "Rex", "", "Oslo");
        new SecureQuestionClickListener(check, 1).onClick(null);
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());

        PasswordActivity lock = Robolectric.buildActivity(PasswordActivity.class).get();
        try {
            lock.onActivityResult(10086, Activity.RESULT_OK, null);
            fail("the released-lock tip has a hidden layout");
        } catch (Resources.NotFoundException expected) {
            // The lock is released before the tip.
        }
        assertNull(MetadataReader.getPassword());
        assertFalse(MetadataReader.isLockEnabled());
    }

    private static SecureQuestionActivity questions(int function, String q1, String a1, String q2, String a2) {
        SecureQuestionActivity activity = Robolectric.buildActivity(SecureQuestionActivity.class).get();
        activity.function = function;
        activity.preferences = activity.getSharedPreferences("SecureQuestion", 0);
        activity.question1Edit = edit(activity, q1);
        activity.answer1Edit = edit(activity, a1);
        activity.question2Edit = edit(activity, q2);
        activity.answer2Edit = edit(activity, a2);
        return activity;
    }

    private static EditText edit(Activity activity, String text) {
        EditText edit = new EditText(activity);
        edit.setText(text);
        return edit;
    }
}
