// Stand-in for Firebase's RemoteMessage (obfuscated ke.RemoteMessage): the message's data bundle.
package ke;

import android.os.Bundle;

public final class RemoteMessage {

    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + bundle;
    }
}
