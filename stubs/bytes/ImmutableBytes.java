// Stand-in for okio's ByteString (its constructor is internal), named bytes.ImmutableBytes in the app.
package bytes;

public final class ImmutableBytes {
    public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);

    public final byte[] data;

    public ImmutableBytes(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }
}
