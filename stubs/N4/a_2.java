// Stand-in for an obfuscated Play services client (N4.a_2) that GcmTaskScheduler's type 4 role
// registers with: a is its internal client, whose zzf adds a listener (no Play services: the
// listeners are kept and never called).
package N4;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
    public final Internal a = new Internal();

    public static final class Internal {
        public final List<Object> listeners = new CopyOnWriteArrayList<>();

        public void zzf(Object listener) {
            listeners.add(listener);
        }
    }
}
