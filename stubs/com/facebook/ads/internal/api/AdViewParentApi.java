// Stand-in for Facebook Audience Network's banner parent API (FAN gets a plain stand-in): the
// banner hands its configuration changes to it.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration newConfig);
}
