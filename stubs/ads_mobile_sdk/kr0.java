/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an event dispatcher: a() runs the queued events in order.
 */
package ads_mobile_sdk;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class kr0 {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public void a() {
        Runnable event;
        while ((event = queue.poll()) != null) {
            event.run();
        }
    }
}
