// Stand-in for Identity's AuthorizationResult under the name the backup screen's code uses
// (outside code); q8.b_2 is the same result under its obfuscated name and extends this.
// pendingIntent is set when the user still has to consent (never here), status holds the granted
// scopes.
package identity;

import android.app.PendingIntent;

import java.util.List;

public class BackupResult {

    public final String email;
    public final PendingIntent pendingIntent;
    public final List<String> status;

    public BackupResult(String email, List<String> grantedScopes, PendingIntent pendingIntent) {
        this.email = email;
        this.status = grantedScopes;
        this.pendingIntent = pendingIntent;
    }
}
