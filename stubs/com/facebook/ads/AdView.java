// Stand-in for Facebook Audience Network's banner view (FAN gets a plain stand-in, no network):
// configuration changes go to its parent API when one is set; access$001 runs the view's own
// handling.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.api.AdViewParentApi;

public class AdView extends RelativeLayout {
    public AdViewParentApi parentApi;

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        if (parentApi != null) {
            parentApi.onConfigurationChanged(newConfig);
        } else {
            super.onConfigurationChanged(newConfig);
        }
    }

    private void superOnConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public static void access$001(AdView view, Configuration newConfig) {
        view.superOnConfigurationChanged(newConfig);
    }
}
