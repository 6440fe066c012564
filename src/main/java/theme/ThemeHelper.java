package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Tints switches with the theme colour: the thumb takes the colour when checked (light grey
 * otherwise), the track the colour at a quarter opacity (mid grey otherwise).
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static void applySwitchTheme(Context context, SwitchCompat... switches) {
        int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
        for (SwitchCompat switchCompat : switches) {
            int themeColor = ColorPalette.getThemeColor(context);
            int trackColor = (63 << 24) | (themeColor & 0xFFFFFF);
            switchCompat.setThumbTintList(new ColorStateList(states, new int[]{themeColor, Color.rgb(243, 243, 243)}));
            switchCompat.setTrackTintList(new ColorStateList(states, new int[]{trackColor, Color.rgb(177, 177, 177)}));
        }
    }
}
