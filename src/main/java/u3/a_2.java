/*
 * A ThreadFactory that names each thread from a fixed prefix, a and the counter c. Because the
 * method is synchronized, c is read and then raised by one for each thread, starting at 0.
 */
package u3;

import g8.c_2;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    public final String a;
    public final boolean b;
    public int c;

    public a_2(String namePrefix, boolean daemon) {
        this.a = namePrefix;
        this.b = daemon;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        final Thread result = new c_2(this, runnable, "glide-" + a + "-thread-" + c);
        c++;
        return result;
    }
}
