/*
 * Stand-in for an obfuscated Google Mobile Ads SDK callback type (outside code).
 */
package f6;

public interface a_2 {
}
