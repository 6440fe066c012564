// Stand-in for Firebase Messaging's intent-handling service part (obfuscated
// app.intent.IntentProcessor): handles one delivered intent.
package app.intent;

import android.content.Intent;

public interface IntentProcessor {
    void process(Intent intent);
}
