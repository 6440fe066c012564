/*
 * Stand-in for a Google Mobile Ads next-gen SDK class the app code names (a suspended request) (outside code).
 */
package ads_mobile_sdk;

public class nn3 {
}
