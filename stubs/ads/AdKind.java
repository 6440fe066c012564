/*
 * Stand-in for a Google Mobile Ads next-gen SDK class the app code names (ad formats) (outside code).
 */
package ads;

public enum AdKind {
    APP_OPEN, BANNER, INTERSTITIAL, NATIVE
}
