/*
 * Mutable native request options built from an id and image list. Defaults are an empty list, no
 * URL return, UNKNOWN orientation, no video options and TOP_RIGHT AdChoices, and a() returns this
 * same object.
 */
package app.nativead;

import java.util.List;

public final class NativeAdOptions extends aa.l_2 {
    public final List images;
    public boolean requestCustomMuteThisAd;
    public List otherImages = hg.r_2.a;
    public boolean shouldReturnUrlsForImages = false;
    public PreferredOrientation preferredOrientation = PreferredOrientation.UNKNOWN;

    public aa.d0_2 videoOptions = null;
    public aa.a_2 adChoicesPosition = aa.a_2.TOP_RIGHT;
    public final hg.r_2 defaultImageOptions = hg.r_2.a;

    public NativeAdOptions(String id, List list) {
        super(id);
        this.images = list;
    }

    @Override
    public final aa.l_2 a() {
        return this;
    }
}
