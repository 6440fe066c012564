// Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): the app-ops
// watcher; b its context, c the executor its listener runs on, h the ops watched (camera and
// microphone), active the ops currently in use.
package ads_mobile_sdk;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class yn3 {
    public static final String[] h = {"android:camera", "android:record_audio"};
    public final Context b;
    public final Executor c;
    public final Set<String> active = ConcurrentHashMap.newKeySet();

    public yn3(Context context, Executor executor) {
        this.b = context;
        this.c = executor;
    }
}
