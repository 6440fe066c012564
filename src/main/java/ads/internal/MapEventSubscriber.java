/*
 * Forwards ad events to every key/value entry of the map in field b_3. Each handler method builds
 * one task per entry carrying the event data, wraps it in ff.n_2 and passes it to fh.g0_2.s with
 * the scope from field a. It then returns gg.l_2.a without using the started work. With an empty
 * map nothing is started, but the same value is still returned.
 */
package ads.internal;

import ads_mobile_sdk.av0;
import ads_mobile_sdk.b30;
import ads_mobile_sdk.n13;

import java.util.Map;
import java.util.Set;

public final class MapEventSubscriber extends androidx.fragment.app.g_2 implements EventHandler {
    @Override
    public Object handleEvent(av0 event, aa.b0_2 responseInfo, kg.c_2 continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b_3).entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            fh.d0_2 scope = (fh.d0_2) this.a;
            // Uses jf.e with code 2 for plain events; the source-based method below uses b30,
            // which carries the source, settings and response info instead.
            jf.e task = new jf.e(str, value, null, event, responseInfo, 2);
            ug.h.e(scope, "<this>");
            ff.n_2 wrapper = new ff.n_2(task, null);
            fh.g0_2.s(scope, kg.i_2.a, null, wrapper, 2);
        }
        return gg.l_2.a;
    }

    @Override
    public Object handleEventWithSource(n13 source, ads_mobile_sdk.a2_2 adSettings, aa.b0_2 responseInfo, kg.c_2 continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b_3).entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            fh.d0_2 scope = (fh.d0_2) this.a;
            b30 task = new b30(str, value, null, source, adSettings, responseInfo);
            ug.h.e(scope, "<this>");
            ff.n_2 wrapper = new ff.n_2(task, null);
            fh.g0_2.s(scope, kg.i_2.a, null, wrapper, 2);
        }
        return gg.l_2.a;
    }

    public MapEventSubscriber(fh.d0_2 scope, Map map) {
        super(scope, map);
    }
}
