// Stand-in for Firebase Messaging's intent handler (obfuscated ke.j_2; Firebase is not served):
// a(intent) handles one messaging intent; with no messaging service it is logged.
package ke;

import android.content.Intent;
import android.util.Log;

public class j_2 {
    public void a(Intent intent) {
        Log.d("FirebaseMessaging", "intent " + intent);
    }
}
