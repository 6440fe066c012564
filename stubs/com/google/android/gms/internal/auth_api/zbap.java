// Stand-in for Identity's SignInClient (obfuscated zbap): signing out forgets the device's local
// account token (zbz.localToken), so the next authorization grants a new one; no network.
package com.google.android.gms.internal.auth_api;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import identity.SignOutOptions;

public final class zbap {

    private final Context context;

    public zbap(Context context, SignOutOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Void> signOut() {
        context.getSharedPreferences("local_google_account", Context.MODE_PRIVATE).edit()
                .remove("access_token").apply();
        return Tasks.forResult(null);
    }
}
