/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the SDK's collected signals.
 */
package n9;

public final class a_2 {
}
