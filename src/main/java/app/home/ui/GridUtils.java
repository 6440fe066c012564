/*
 * Decides whether notes are laid out as a grid: true when the saved spread toggle, the grid-view
 * setting or landscape orientation holds.
 */
package app.home.ui;

import android.content.Context;
import android.content.res.Configuration;

import prefs.Preferences;

public abstract class GridUtils
{
    /**
     * Read once when the class loads; ActionClickListener flips and saves it, so this field is the
     * live value.
     */
    public static boolean spreadEnabled = Preferences.getBoolean("Content_Utils", "KEY_IS_SPREAD", false);

    public static boolean shouldShowGrid(Context context)
    {
        return spreadEnabled || Preferences.getBoolean("note_settings_preferences", "settings_notification_grid_view", false) || context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
