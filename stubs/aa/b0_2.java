/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): response info of a loaded ad.
 */
package aa;

public class b0_2 {
}
