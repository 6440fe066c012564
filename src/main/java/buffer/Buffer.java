package buffer;

/**
 * A byte buffer made of segments; EMPTY is the shared buffer holding nothing.
 */
public final class Buffer {
    public static final Buffer EMPTY = new Buffer(new Segment(new byte[0], 0, 0));

    public Segment head;

    public Buffer(Segment head) {
        this.head = head;
    }
}
