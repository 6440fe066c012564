// Stand-in name for com.google.api.client.auth.oauth2.Credential (google-oauth-client, served),
// as R8 renamed it: it is the real Credential; sharedState stands for the class state the
// renamed code touches before use.
package oauth;

import com.google.api.client.auth.oauth2.Credential;

public class TokenCredential extends Credential {
    public static final Object sharedState = new Object();

    public TokenCredential(Credential.AccessMethod method) {
        super(method);
    }
}
