// Kotlin's Function0 under the name the code uses (functions.Action0): hands on to the real
// kotlin.jvm.functions.Function0.
package functions;

import kotlin.jvm.functions.Function0;

public interface Action0 extends Function0<Object> {
}
