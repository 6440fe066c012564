// Stand-in for the transport scheduler's wall clock (kind kept as the library passes it).
package clocks;

public final class EventClock implements d8.a_2 {
    public final int kind;

    public EventClock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }

    @Override
    public long c() {
        return getTime();
    }
}
