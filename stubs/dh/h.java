/*
 * Stand-in for an obfuscated kotlinx.coroutines class as the ads SDK names it (outside code): a
 * shared state value.
 */
package dh;

public class h {
}
