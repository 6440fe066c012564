package functions;

/** Turns a value into the text appended for it. */
public interface ValueFormatter {
    Object format(Object value);
}
