/*
 * Static pass-throughs to newer Android platform calls: window metrics and insets, process exit
 * history, install source, SDK extension levels, app-op watching, context display and exit
 * details. Each method forwards to exactly one framework call and does no API-level check of its
 * own. Callers must confirm that the device supports the call first, or the runtime fails when it
 * links the method.
 */
package ads.internal;

import ads_mobile_sdk.xn3;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.ext.SdkExtensions;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class ApiCompat {
  /**
   * Unchecked cast that throws ClassCastException when the object is not an ApplicationExitInfo.
   */
  public static ApplicationExitInfo asExitInfo(Object obj) {
    return (ApplicationExitInfo) obj;
  }

  public static Rect getBounds(WindowMetrics windowMetrics) {
    return windowMetrics.getBounds();
  }

  public static WindowMetrics getCurrentWindowMetrics(WindowManager windowManager) {
    return windowManager.getCurrentWindowMetrics();
  }

  public static Display getDisplay(Context context) {
    return context.getDisplay();
  }

  public static int getExitReason(ApplicationExitInfo applicationExitInfo) {
    return applicationExitInfo.getReason();
  }

  public static int getExitStatus(ApplicationExitInfo applicationExitInfo) {
    return applicationExitInfo.getStatus();
  }

  /**
   * Passes pid 0 so that records from any process of the named package are returned, capped at i
   * entries.
   */
  public static List<ApplicationExitInfo> getHistoricalExitReasons(
      ActivityManager activityManager, String str, int i) {
    return activityManager.getHistoricalProcessExitReasons(str, 0, i);
  }

  public static Insets getInsets(WindowInsets windowInsets, int i) {
    return windowInsets.getInsets(i);
  }

  public static WindowInsets getWindowInsets(WindowMetrics windowMetrics) {
    return windowMetrics.getWindowInsets();
  }

  /**
   * Throws NameNotFoundException when the named package is not installed.
   */
  public static InstallSourceInfo getInstallSourceInfo(PackageManager packageManager, String str)
        throws PackageManager.NameNotFoundException {
    return packageManager.getInstallSourceInfo(str);
  }

  public static String getInstallingPackageName(InstallSourceInfo installSourceInfo) {
    return installSourceInfo.getInstallingPackageName();
  }

  /**
   * Same query as getHistoricalExitReasons with the cap fixed at 1, so the list holds at most the
   * newest record.
   */
  public static List<ApplicationExitInfo> getLatestExitReasons(
      ActivityManager activityManager, String str) {
    return activityManager.getHistoricalProcessExitReasons(str, 0, 1);
  }

  public static WindowMetrics getMaximumWindowMetrics(WindowManager windowManager) {
    return windowManager.getMaximumWindowMetrics();
  }

  public static String getProcessName(ApplicationExitInfo applicationExitInfo) {
    return applicationExitInfo.getProcessName();
  }

  /**
   * Reads the extension level that the device reports for API level 31; the next two methods do
   * the same for 33 and 34.
   */
  public static int getSdk31ExtensionVersion() {
    return SdkExtensions.getExtensionVersion(31);
  }

  public static int getSdk33ExtensionVersion() {
    return SdkExtensions.getExtensionVersion(33);
  }

  public static int getSdk34ExtensionVersion() {
    return SdkExtensions.getExtensionVersion(34);
  }

  public static String getInitiatingPackageName(InstallSourceInfo installSourceInfo) {
    return installSourceInfo.getInitiatingPackageName();
  }

  /**
   * Callbacks for active-state changes of the listed ops arrive on executor; listener is handed
   * over as the platform's active-op listener type.
   */
  public static void startWatchingActive(final AppOpsManager appOpsManager, final String[] strArr, final Executor executor, final xn3 listener) {
    appOpsManager.startWatchingActive(strArr, executor, listener);
  }

  /**
   * Same lookup, but keyed by a fixed extension identifier rather than an API level.
   */
  public static int getSdkExtensionVersionCurrent() {
    return SdkExtensions.getExtensionVersion(1_000_000);
  }
}
