/*
 * Stand-in for an obfuscated Google Mobile Ads SDK type: the SDK logger type (outside code).
 */
package functional;

public interface SideSheetController {
}
