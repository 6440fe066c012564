package buffer;

/**
 * One chunk of a Buffer: bytes data[pos, pos + size) are readable.
 */
public final class Segment {
    public final byte[] data;
    public int pos;
    public int size;

    public Segment(byte[] data, int pos, int size) {
        this.data = data;
        this.pos = pos;
        this.size = size;
    }

    /** Moves the readable bytes to the front of the array. */
    public void compact() {
        if (pos > 0) {
            System.arraycopy(data, pos, data, 0, size);
            pos = 0;
        }
    }
}
