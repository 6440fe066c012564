package util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Small display helpers shared by the dialogs and views.
 */
public final class CoroutineUtils {

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
