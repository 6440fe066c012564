package enums;

/** Turns an enum value kept as an int (first constant = 1) into its ordinal. */
public final class StateMapper {
    private StateMapper() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
