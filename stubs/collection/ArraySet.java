/*
 * Stand-in for an R8-renamed AndroidX collection (SparseArrayCompat) as the code names it (outside
 * code): values and size are its backing array and count.
 */
package collection;

public class ArraySet {
    public Object[] values = new Object[10];
    public int size;

    public void add(Object value) {
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }
}
