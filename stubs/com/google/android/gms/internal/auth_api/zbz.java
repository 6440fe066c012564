// Stand-in for Identity's AuthorizationClient (obfuscated zbz): grants a local account and an
// access token kept on this device for the requested scopes; no network, no consent screen.
package com.google.android.gms.internal.auth_api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class zbz {

    public static final String LOCAL_ACCOUNT = "local.user@localhost";

    private final Context context;
    public final q8.q_2 options;

    public zbz(Context context, q8.q_2 options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    public Task<q8.b_2> authorize(AuthorizationRequest request) {
        if (request == null || request.requestedScopes == null || request.requestedScopes.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("requestedScopes cannot be null or empty"));
        }
        List<String> scopes = new ArrayList<>();
        for (Scope scope : request.requestedScopes) {
            scopes.add(scope.getScopeUri());
        }
        return Tasks.forResult(new q8.b_2(localToken(context), LOCAL_ACCOUNT, scopes, null));
    }

    /**
     * The result a consent screen sent back. No consent screen is ever started here, so an intent
     * only carries the local grant; a missing intent is a failed call (status 8, internal error).
     */
    public q8.b_2 getAuthorizationResultFromIntent(Intent data) throws ApiException {
        if (data == null) {
            throw new ApiException(8, "no authorization result");
        }
        return new q8.b_2(localToken(context), LOCAL_ACCOUNT, new ArrayList<>(), null);
    }

    /** The device's access token: made once, then kept. */
    public static synchronized String localToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("local_google_account", Context.MODE_PRIVATE);
        String token = sp.getString("access_token", null);
        if (token == null) {
            token = "local-" + UUID.randomUUID();
            sp.edit().putString("access_token", token).apply();
        }
        return token;
    }
}
