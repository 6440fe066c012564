// Stand-in for okio's internal range check (checkOffsetAndCount), named bounds.OffsetChecks in the app.
package bounds;

public final class OffsetChecks {
    private OffsetChecks() {
    }

    /** Throws when [offset, offset + byteCount) does not fit in size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
