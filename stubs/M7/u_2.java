/*
 * Stand-in for an obfuscated kotlinx-coroutines type (kotlinx.coroutines.CoroutineScope) as R8 renamed it.
 */
package M7;

import kotlinx.coroutines.CoroutineScope;

public interface u_2 extends CoroutineScope {
}
