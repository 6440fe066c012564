// Stand-in for an obfuscated Firebase transport scheduler (x6.a_2; Firebase is not served):
// b(event) takes one event to send; with no transport it is only kept.
package x6;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<o6.c_2> pending = new ArrayList<>();

    public synchronized void b(o6.c_2 event) {
        pending.add(event);
    }
}
