/*
 * Stand-in for an obfuscated Kotlin stdlib type (kotlin.jvm.functions.Function0) as R8 renamed it:
 * a() is invoke().
 */
package C7;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
