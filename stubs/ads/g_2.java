/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an
 * app-open ad request.
 */
package ads;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class g_2 extends aa.g_2 {
    public g_2(String adUnitId, Set keywords, String contentUrl, Map customTargeting, Bundle extras,
            Set neighboringContentUrls, Set categoryExclusions, Map adapterExtras, String requestAgent) {
        super(adUnitId, keywords, contentUrl, customTargeting, extras, neighboringContentUrls,
                categoryExclusions, adapterExtras, requestAgent);
    }
}
