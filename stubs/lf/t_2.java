/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the ad event stream.
 */
package lf;

public class t_2 {
}
