/*
 * Stand-in for the Google Mobile Ads SDK's mediation ad request type (outside code).
 */
package ads.mediation;

public interface AdRequestDetails {
}
