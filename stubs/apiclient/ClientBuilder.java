/*
 * Stand-in for an R8-merged Play services API client builder (outside code), one per kind.
 */
package apiclient;

public final class ClientBuilder extends com.google.android.gms.common.api.a_2 {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
