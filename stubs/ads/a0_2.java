/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the
 * request configuration.
 */
package ads;

public class a0_2 {
}
