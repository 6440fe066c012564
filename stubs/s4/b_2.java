// Stand-in for Play services cloud messaging's Rpc (obfuscated s4.b_2): a(bundle) sends a request
// to Play services. There are no Play services here, so every request fails the way the real one
// does when they are missing.
package s4;

import android.os.Bundle;

import java.io.IOException;

public class b_2 {

    public S4.i_2 a(Bundle request) {
        return S4.r_2.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
