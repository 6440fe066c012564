// Stand-in name for greenrobot EventBus (de.greenrobot:eventbus 2.4, served): the app's code names
// the library's EventBus under this package, with the priority before the subscriber. Every call
// hands on to the real default bus, so all names of the bus share one set of subscribers.
package bus;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(int priority, Object subscriber) {
        de.greenrobot.event.EventBus.getDefault().register(subscriber, priority);
    }

    public void unregister(Object subscriber) {
        de.greenrobot.event.EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        de.greenrobot.event.EventBus.getDefault().post(event);
    }
}
