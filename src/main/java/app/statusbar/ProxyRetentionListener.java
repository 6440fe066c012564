package app.statusbar;

import P.InsetsListener;
import P.WindowInsetsCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.graphics.Insets;

import p8.WidgetUpdater;

import S4.SuccessCallback;

/**
 * delegate must be an InsetsConsumer when this is used as an insets listener, and a Context when
 * used as a success callback. Otherwise the casts throw ClassCastException.
 */
public final class ProxyRetentionListener implements InsetsListener, SuccessCallback {

    // The underlying delegate or data object
    public final Object delegate;

    // Whether the insets are consumed; also the value stored as proxy retention
    public final boolean flag;

    public ProxyRetentionListener(Object delegate, boolean flag) {
        this.delegate = delegate;
        this.flag = flag;
    }

    /**
     * Handles applied window insets and forwards the extracted insets to the delegate.
     *
     * @param view   The view to which insets are applied.
     * @param insets The incoming WindowInsetsCompat object.
     * @return The original or consumed WindowInsetsCompat instance.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Obtain the insets for the combined type mask
        Insets systemInsets = insets.impl.getInsets(143);

        // Pass the insets to the delegate
        ((InsetsConsumer) delegate).accept(systemInsets);

        // Return the consumed insets if the flag is set, otherwise return the original insets
        return flag ? WindowInsetsCompat.CONSUMED : insets;
    }

    /**
     * Invoked on successful result.
     *
     * @param result The result object
     */
    @Override
    public void onSuccess(Object result) {
        // Save the flag to SharedPreferences for future reference
        SharedPreferences.Editor editor = WidgetUpdater.getPrefs((Context) delegate).edit();
        // Stored under the key proxy_retention in the preferences from WidgetUpdater.getPrefs.
        // Readers must use the same key.
        editor.putBoolean("proxy_retention", flag);
        // apply updates memory at once and writes to disk asynchronously, without reporting
        // failure.
        editor.apply();
    }
}
