/*
 * Stand-in for a Google Mobile Ads SDK mediation class the app code names (extra request parameters) (outside code).
 */
package base;

public class RequestParams {
}
