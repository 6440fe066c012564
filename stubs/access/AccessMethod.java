// Stand-in name for the access methods of google-oauth-client's BearerToken, merged by R8 into one
// class chosen by kind: 16 sends the token in the "Authorization: Bearer" header (as the Drive
// client does); any other kind as the access_token query parameter. Hands on to the real methods.
package access;

import com.google.api.client.auth.oauth2.BearerToken;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.http.HttpRequest;

import java.io.IOException;

public final class AccessMethod implements Credential.AccessMethod {
    public final int kind;
    private final Credential.AccessMethod delegate;

    public AccessMethod(int kind) {
        this.kind = kind;
        this.delegate = kind == 16
                ? BearerToken.authorizationHeaderAccessMethod()
                : BearerToken.queryParameterAccessMethod();
    }

    @Override
    public void intercept(HttpRequest request, String accessToken) throws IOException {
        delegate.intercept(request, accessToken);
    }

    @Override
    public String getAccessTokenFromRequest(HttpRequest request) {
        return delegate.getAccessTokenFromRequest(request);
    }
}
