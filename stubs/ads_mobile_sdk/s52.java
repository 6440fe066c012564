/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the SDK's start step, with its context (c).
 */
package ads_mobile_sdk;

import android.content.Context;

public final class s52 {
    public Context c;
}
