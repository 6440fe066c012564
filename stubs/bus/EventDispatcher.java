// Stand-in name for greenrobot EventBus (de.greenrobot:eventbus 2.4, served) under the name some
// of the app's files use: getDefault/getInstance give the one bus, post/publish hand the event to
// the real default bus, so every name of the bus reaches the same subscribers.
package bus;

public final class EventDispatcher {
    private static final EventDispatcher DEFAULT = new EventDispatcher();

    public static EventDispatcher getDefault() {
        return DEFAULT;
    }

    public static EventDispatcher getInstance() {
        return DEFAULT;
    }

    public void post(Object event) {
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    public void publish(Object event) {
        de.greenrobot.event.EventBus.getDefault().post(event);
    }
}
