// Stand-in for an R8 lambda class (androidx.activity.x_2) as the merged code uses it: kind 1 is
// AppCompat's back callback, which hands a back press to its ActivityDelegate.
package androidx.activity;

import android.window.OnBackInvokedCallback;

import app.ui.ActivityDelegate;

public final class x_2 implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public x_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        ((ActivityDelegate) target).onBackPressed();
    }
}
