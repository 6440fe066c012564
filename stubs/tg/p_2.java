/*
 * Stand-in for an obfuscated Kotlin stdlib type (kotlin.jvm.functions.Function2).
 */
package tg;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
