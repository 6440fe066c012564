/*
 * Declares an ad controller: its adapter, settings, event source and response info, plus request
 * handling and teardown.
 */
package ads.internal;

import ads_mobile_sdk.kh3;
import ads_mobile_sdk.xm2;

public interface AdController {
    kh3 getAdapter();

    ads_mobile_sdk.a2_2 getAdSettings();

    lf.t_2 getAdEvents();

    aa.b0_2 getResponseInfo();

    void destroy();

    Object sendRequest(xm2 request);

    void setAdRequest(xm2 request);

    void setResponseListener(aa.b0_2 responseInfo);
}
