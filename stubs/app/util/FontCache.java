// Stand-in for Firebase Messaging's proxy-notification preferences (obfuscated): the messaging
// SDK's own preferences file on this device.
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class FontCache {
    private FontCache() {
    }

    public static SharedPreferences getPreferences(Context context) {
        Context appContext = context.getApplicationContext();
        return (appContext != null ? appContext : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
