/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a value handed on as it is.
 */
package jf;

public final class i_2 {
}
