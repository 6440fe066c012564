/*
 * Stand-in for a Google Mobile Ads next-gen SDK class (outside code): a stored snapshot of
 * fetched data.
 */
package ads.internal;

public class Snapshot {
}
