/*
 * Stand-in for the Google Mobile Ads SDK's native ad options (outside code).
 */
package nativeads;

public class NativeOptions {
}
