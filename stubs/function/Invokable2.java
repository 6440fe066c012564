/*
 * Stand-in for an obfuscated Kotlin stdlib type (kotlin.jvm.functions.Function2) as the ads SDK
 * names it (outside code).
 */
package function;

import kotlin.jvm.functions.Function2;

public interface Invokable2 extends Function2<Object, Object, Object> {
}
