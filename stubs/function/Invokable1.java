/*
 * Stand-in for an obfuscated Kotlin stdlib type (kotlin.jvm.functions.Function1) as the ads SDK
 * names it (outside code).
 */
package function;

import kotlin.jvm.functions.Function1;

public interface Invokable1 extends Function1<Object, Object> {
}
