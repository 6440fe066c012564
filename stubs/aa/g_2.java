/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the base
 * of an ad request (ad unit id, keywords, extras and the like).
 */
package aa;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class g_2 {
    public final String adUnitId;
    public final Set keywords;
    public final String contentUrl;
    public final Map customTargeting;
    public final Bundle extras;
    public final Set neighboringContentUrls;
    public final Set categoryExclusions;
    public final Map adapterExtras;
    public final String requestAgent;

    public g_2(String adUnitId, Set keywords, String contentUrl, Map customTargeting, Bundle extras,
            Set neighboringContentUrls, Set categoryExclusions, Map adapterExtras, String requestAgent) {
        this.adUnitId = adUnitId;
        this.keywords = keywords;
        this.contentUrl = contentUrl;
        this.customTargeting = customTargeting;
        this.extras = extras;
        this.neighboringContentUrls = neighboringContentUrls;
        this.categoryExclusions = categoryExclusions;
        this.adapterExtras = adapterExtras;
        this.requestAgent = requestAgent;
    }
}
