package app.splash;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import tracker.ActivityTracker;

/**
 * Base class of the app's activities: an AppCompatActivity the listeners can hold without knowing
 * which screen they serve (they cast it to the screen their mode belongs to).
 */
public class ActivityHost extends AppCompatActivity {

    // Every screen is listed in ActivityTracker while it lives, so the lock screen can close them all.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTracker.activities.add(this);
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        applySystemBarStyle(nightMode == Configuration.UI_MODE_NIGHT_YES);
    }

    // Screens with their own status and navigation bar colours override this; it runs from onCreate.
    public void applySystemBarStyle(boolean isDarkMode) {
    }

    @Override
    protected void onDestroy() {
        ActivityTracker.activities.remove(this);
        super.onDestroy();
    }
}
