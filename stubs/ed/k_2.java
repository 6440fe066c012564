// Stand-in for Firebase's event bus (obfuscated ed.k_2): subscribe (a) and unsubscribe (b)
// handlers, publish (c) an event to them.
package ed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class k_2 implements be.c_2 {

    private final CopyOnWriteArrayList<jc.f_2> handlers = new CopyOnWriteArrayList<>();

    @Override
    public void a(jc.f_2 handler) {
        handlers.addIfAbsent(handler);
    }

    public void b(jc.f_2 handler) {
        handlers.remove(handler);
    }

    public void c(Object event) {
        for (jc.f_2 handler : handlers) {
            handler.a(event);
        }
    }
}
