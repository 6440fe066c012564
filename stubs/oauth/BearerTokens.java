// Stand-in name for com.google.api.client.auth.oauth2.BearerToken (google-oauth-client, served):
// the pattern of an "invalid_token" WWW-Authenticate error, and the real access methods.
package oauth;

import com.google.api.client.auth.oauth2.BearerToken;
import com.google.api.client.auth.oauth2.Credential;

import java.util.regex.Pattern;

public final class BearerTokens {
    public static final Pattern tokenPattern = Pattern.compile("\\s*error\\s*=\\s*\"?invalid_token\"?");

    private BearerTokens() {
    }

    public static Credential.AccessMethod authorizationHeaderAccessMethod() {
        return BearerToken.authorizationHeaderAccessMethod();
    }
}
