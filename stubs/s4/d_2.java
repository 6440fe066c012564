// Stand-in for an obfuscated Play services cloud messaging class (s4.d_2): r is the success step of
// an Rpc call, which unwraps the reply bundle; a reply that carries "unsupported" fails.
package s4;

import android.os.Bundle;

import java.io.IOException;

public final class d_2 implements S4.d_2 {
    public static final d_2 r = new d_2();

    @Override
    public S4.i_2 t(Object result) {
        Bundle reply = (Bundle) result;
        if (reply != null && reply.containsKey("unsupported")) {
            return S4.r_2.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        return S4.r_2.forResult(reply);
    }
}
