/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a thread
 * factory naming its threads after a prefix.
 */
package ads_mobile_sdk;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class tf3 implements ThreadFactory {
    private final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    public tf3(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AdWorker(" + prefix + ") #" + count.incrementAndGet());
    }
}
