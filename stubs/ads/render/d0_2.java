/*
 * Stand-in for an obfuscated kotlinx.coroutines type (CoroutineScope) (outside code).
 */
package ads.render;

import kotlinx.coroutines.CoroutineScope;

public interface d0_2 extends CoroutineScope {
}
