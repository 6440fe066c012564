// Stand-in for the transport scheduler's wall clock (kind kept as the library passes it).
package clocks;

public final class EventClock {
    public final int kind;

    public EventClock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
