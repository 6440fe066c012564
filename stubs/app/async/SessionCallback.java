// Stand-in for Firebase Performance's gauge side of a session (obfuscated app.async.SessionCallback):
// gets the application context once the session manager has it.
package app.async;

import android.content.Context;

public interface SessionCallback {
    void onApplicationContext(Context context);
}
