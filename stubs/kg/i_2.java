/*
 * Stand-in for an obfuscated Kotlin stdlib object (kotlin.coroutines.EmptyCoroutineContext): a is
 * the real empty context.
 */
package kg;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i_2 {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
