/*
 * Stand-in for an obfuscated Kotlin stdlib type (kotlin.jvm.functions.Function1).
 */
package tg;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
}
