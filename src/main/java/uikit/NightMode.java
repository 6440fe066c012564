package uikit;

import android.content.Context;
import android.content.res.Configuration;

/** Whether the context currently shows the dark theme. */
public final class NightMode {

    private NightMode() {
    }

    public static boolean isActive(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
