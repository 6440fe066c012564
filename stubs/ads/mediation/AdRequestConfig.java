/*
 * Stand-in for a Google Mobile Ads SDK mediation class the app code names (the mediation ad configuration) (outside code).
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class AdRequestConfig {
    public final Context context;
    public final String adUnitId;
    public final Bundle serverParameters;
    public final int adSize;
    public final String adProxy;

    public AdRequestConfig(Context context, String adUnitId, Bundle serverParameters, int adSize, String adProxy) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.serverParameters = serverParameters;
        this.adSize = adSize;
        this.adProxy = adProxy;
    }
}
