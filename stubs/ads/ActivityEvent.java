/*
 * Stand-in for a Google Mobile Ads next-gen SDK class (outside code): a lifecycle event of an ad
 * activity.
 */
package ads;

public class ActivityEvent {
}
