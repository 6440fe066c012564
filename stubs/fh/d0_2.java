/*
 * Stand-in for an obfuscated kotlinx.coroutines type (CoroutineScope) as the ads SDK names it.
 */
package fh;

import kotlinx.coroutines.CoroutineScope;

public interface d0_2 extends CoroutineScope {
}
