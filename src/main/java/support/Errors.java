package support;

import java.util.Iterator;

/**
 * Failure for an element of a type the build left without instances: taking it can only fail.
 */
public abstract class Errors {
    public static RuntimeException unexpected(Iterator iterator) {
        Object element = iterator.next();
        return new ClassCastException(String.valueOf(element));
    }
}
