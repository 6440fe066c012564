/*
 * Holds a HomeActivity and an Intent together as one final pair, with no behavior of its own.
 */
package home.listener;

import android.content.Intent;

import com.lorlavik.note.home.HomeActivity;

public final class HomeLaunchRequest {

    public final HomeActivity activity;
    public final Intent intent;

    public HomeLaunchRequest(HomeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

}
