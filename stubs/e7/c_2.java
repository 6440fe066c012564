// Stand-in name for greenrobot EventBus (obfuscated e7.c_2): b() getDefault, e post, i register
// with priority. Hands on to the real default bus (de.greenrobot:eventbus 2.4).
package e7;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 b() {
        return DEFAULT;
    }

    public void e(Object event) {
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    public void i(int priority, Object subscriber) {
        de.greenrobot.event.EventBus.getDefault().register(subscriber, priority);
    }
}
