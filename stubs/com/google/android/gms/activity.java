// Stand-in for a Google Play services activity hook that HomeActivity calls first in onCreate
// (outside code, not served). It hands the activity to Play services, which are not present
// here, so it records nothing.
package com.google.android.gms;

import android.app.Activity;

public final class activity {

    private activity() {
    }

    public static void onCreate(Activity activity) {
    }
}
