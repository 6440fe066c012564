// Stand-in for the GCM Network Manager's scheduler driver interface (obfuscated J4.i_2): schedules
// a one-off task and cancels a task by service component and tag.
package J4;

import android.content.ComponentName;

import com.google.android.gms.gcm.OneoffTask;

public interface i_2 {
    boolean e(OneoffTask task);

    boolean g(ComponentName componentName, String tag);
}
