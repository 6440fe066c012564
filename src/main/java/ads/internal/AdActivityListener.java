/*
 * Receives lifecycle callbacks from an ad's activity; only onDestroy and onStart(AdActivity) must
 * be implemented, and every other hook does nothing by default.
 */
package ads.internal;

import ads.ActivityEvent;
import android.content.res.Configuration;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

import base.UnitValue;
import coroutine.Resumable;

public interface AdActivityListener {
    void onDestroy();

    void onStart(AdActivity adActivity);

    default void onStart() {
    }

    /**
     * This hook takes a continuation, and the default finishes at once by returning the unit
     * value.
     */
    default Object onStart(ActivityEvent event, Resumable continuation) {
        return UnitValue.INSTANCE;
    }

    default void onRestart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onConfigurationChanged(Configuration configuration) {
    }

    default void onBackPressed() {
    }

    default void onUserLeaveHint() {
    }
}
