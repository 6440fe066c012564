package com.lorlavik.note.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.XmlResourceParser;

import base.AppContextHolder;

import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

/** The launcher shortcuts of res/xml/home_shortcuts reach Home, which opens the list, editor or camera. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class LauncherShortcutsTest {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void eachShortcutResolvesToHomeWhichStartsItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> shortcuts = new ArrayList<>();
        XmlResourceParser xml = app.getResources().getXml(R.xml.home_shortcuts);
        for (int e = xml.next(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
            if (e == XmlPullParser.START_TAG && "intent".equals(xml.getName())) {
                shortcuts.add(new Intent(xml.getAttributeValue(ANDROID, "action")).setClassName(
                        xml.getAttributeValue(ANDROID, "targetPackage"), xml.getAttributeValue(ANDROID, "targetClass")));
            }
        }
        assertEquals(3, shortcuts.size());

        List<String> opened = new ArrayList<>();
        for (Intent shortcut : shortcuts) {
            assertEquals(HomeActivity.class.getName(),
                    app.getPackageManager().resolveActivity(shortcut, 0).activityInfo.name);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shortcut).get();
            home.handleLaunchIntent(shortcut);
            Intent started = shadowOf(home).getNextStartedActivity();
            opened.add(started == null ? null : started.getComponent().getShortClassName() + " " + started.getAction());
        }
        assertNull(opened.get(0));
        assertEquals(".home.notedetail.NoteDetailActivity null", opened.get(1));
        assertEquals(".home.notedetail.NoteDetailActivity ACTION_ADD_A_PHOTO", opened.get(2));
    }
}
