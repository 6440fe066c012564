// Stand-in for Identity's AuthorizationResult (obfuscated q8.b_2): the granted access token (e),
// the account and scopes, and a pending intent (i) when the user still has to consent (never here).
package q8;

import android.app.PendingIntent;

import java.util.List;

public final class b_2 {

    public final String e;
    public final PendingIntent i;
    public final String email;
    public final List<String> grantedScopes;

    public b_2(String accessToken, String email, List<String> grantedScopes, PendingIntent pendingIntent) {
        this.e = accessToken;
        this.email = email;
        this.grantedScopes = grantedScopes;
        this.i = pendingIntent;
    }

    public String getAccessToken() {
        return e;
    }

    public boolean hasResolution() {
        return i != null;
    }
}
