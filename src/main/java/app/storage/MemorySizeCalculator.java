/*
 * Holds a multiplier together with the activity manager, a display-metrics helper and the context
 * it was built from. The multiplier starts at bytesPerPixel, which is 4 before Android O and 1
 * from O on, and drops to 0 on low-RAM devices from O on.
 */
package app.storage;

import metrics.ExceptionHandler;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemorySizeCalculator {
  public static final int bytesPerPixel = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

    public float multiplier = MemorySizeCalculator.bytesPerPixel;
    public final ActivityManager activityManager;
    public final ExceptionHandler screenSizeMetrics;

  public MemorySizeCalculator(Context context) {
    this.context = context;
              activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

    screenSizeMetrics = new ExceptionHandler(context.getResources().getDisplayMetrics(), 2);

              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
                multiplier = 0f;
              }
  }

    public final Context context;
}
