// Stand-in for Identity's AuthorizationResult (obfuscated q8.b_2): the granted access token (e),
// the account and scopes, and a pending intent (i) when the user still has to consent (never here).
// identity.BackupResult is the same result under the name the backup screen uses.
package q8;

import android.app.PendingIntent;

import java.util.List;

public final class b_2 extends identity.BackupResult {

    public final String e;
    public final PendingIntent i;
    public final List<String> grantedScopes;

    public b_2(String accessToken, String email, List<String> grantedScopes, PendingIntent pendingIntent) {
        super(email, grantedScopes, pendingIntent);
        this.e = accessToken;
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
