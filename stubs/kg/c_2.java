/*
 * Stand-in for an obfuscated Kotlin stdlib type (kotlin.coroutines.Continuation) as R8 renamed it.
 */
package kg;

import kotlin.coroutines.Continuation;

public interface c_2 extends Continuation<Object> {
}
