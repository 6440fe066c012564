// Stand-in for Identity's AuthorizationRequest: the scopes asked for and the request options.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public final class AuthorizationRequest {

    public final List<Scope> requestedScopes;
    public final String serverClientId;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final Account account;
    public final String hostedDomain;
    public final String sessionId;
    public final boolean idTokenRequested;
    public final Bundle resourceParameters;
    public final boolean offlineAccess;

    public AuthorizationRequest(List<Scope> requestedScopes, String serverClientId,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, Account account,
            String hostedDomain, String sessionId, boolean idTokenRequested,
            Bundle resourceParameters, boolean offlineAccess) {
        this.requestedScopes = requestedScopes;
        this.serverClientId = serverClientId;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.account = account;
        this.hostedDomain = hostedDomain;
        this.sessionId = sessionId;
        this.idTokenRequested = idTokenRequested;
        this.resourceParameters = resourceParameters;
        this.offlineAccess = offlineAccess;
    }
}
