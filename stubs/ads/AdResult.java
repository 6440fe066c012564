/*
 * Stand-in for a Google Mobile Ads next-gen SDK class the app code names (an ad load result) (outside code).
 */
package ads;

public class AdResult {
}
