/*
 * Stand-in for an obfuscated Kotlin stdlib type (kotlin.coroutines.Continuation) (outside code).
 */
package coroutine;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
