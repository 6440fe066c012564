// Stand-in for an obfuscated Firebase controller (kd.o_2; Firebase is not served) that a
// successful fetch activates: a(c) marks it active, m is told the current value e_2.a, and q's
// pending result is completed.
package kd;

public class o_2 {
    public final Notifier m = new Notifier();
    public final Value e_2 = new Value();
    public final Completion q = new Completion();
    public boolean active;

    public static void a(o_2 controller) {
        controller.active = true;
    }

    public static final class Notifier {
        public Object last;

        public void o(Object source, Object value) {
            last = value;
        }
    }

    public static final class Value {
        public Object a;
    }

    public static final class Completion {
        public boolean done;
        public Object result;

        public void d(Object value) {
            result = value;
            done = true;
        }
    }
}
