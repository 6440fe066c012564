/*
 * A request config with nothing beyond AdRequestConfig; every constructor argument passes straight
 * to the superclass.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

public final class BasicAdRequest extends AdRequestConfig {

    public BasicAdRequest(Context context, String adUnid, Bundle serverParameters, int adSize,
                          String adProxy) {
        super(context, adUnid, serverParameters, adSize, adProxy);
    }
}
