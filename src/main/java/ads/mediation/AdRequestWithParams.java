/*
 * Extends the request config with a RequestParams object. Context, adUnid, server parameters, ad
 * size and proxy name pass straight to AdRequestConfig, and the params are kept as given.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

import base.RequestParams;

/**
 * An {@link AdRequestConfig} that also carries request parameters.
 */
public final class AdRequestWithParams extends AdRequestConfig {

    public final RequestParams requestParams;

    public AdRequestWithParams(Context context, String adUnid, Bundle serverParameters,
                        int adSize, RequestParams requestParams, String adProxy) {
        super(context, adUnid, serverParameters, adSize, adProxy);
        this.requestParams = requestParams;
    }
}
