/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an impression tracking task of a tracker (kind 5: third-party callback, 6: on show).
 */
package ads_mobile_sdk;

public final class id3 {
    public final ae3 tracker;
    public final int kind;

    public id3(ae3 tracker, Object completion, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }
}
