/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the app
 * hash provider; a is the app context.
 */
package ads_mobile_sdk;

import android.content.Context;

public class qg_2 {
    public Context a;
}
