// Stand-in for the Kotlin array-boxing helper object (R8-named convert.ArrayConverter).
package convert;

public final class ArrayConverter {
    public static final ArrayConverter INSTANCE = new ArrayConverter();

    private ArrayConverter() {
    }
}
