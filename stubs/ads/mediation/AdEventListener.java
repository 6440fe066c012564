/*
 * Stand-in for a Google Mobile Ads SDK mediation class the app code names (the mediation ad event callback) (outside code).
 */
package ads.mediation;

public interface AdEventListener {
}
