/*
 * Stand-in for the Google Mobile Ads next-gen SDK's request configuration (outside code): holds
 * the values the app sets.
 */
package common;

import java.util.List;

public final class RequestSettings extends ads.a0_2 {
    public final ContentRating maxAdContentRating;
    public final List testDeviceIds;
    public final TagMode tagMode;

    public RequestSettings(ContentRating maxAdContentRating, List testDeviceIds, TagMode tagMode) {
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.tagMode = tagMode;
    }
}
