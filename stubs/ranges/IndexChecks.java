// Stand-in for the Kotlin collections' internal index check (checkToIndex), named ranges.IndexChecks in the app.
package ranges;

public final class IndexChecks {
    private IndexChecks() {
    }

    /** Throws when toIndex is past size. */
    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
