/*
 * Stand-in for a function type as the ads SDK names it (Guava's Function) (outside code).
 */
package functional;

import com.google.common.base.Function;

public interface Mapper extends Function<Object, Object> {
}
