package app.perf;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A named count kept on a trace.
 */
public class Counter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public Counter(String name) {
        this.name = name;
    }
}
