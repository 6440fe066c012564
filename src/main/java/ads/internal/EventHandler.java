/*
 * Receives ad events. handleEvent returns gg.l_2.a at once by default, so implementers need to
 * supply only handleEventWithSource.
 */
package ads.internal;

import ads_mobile_sdk.av0;
import ads_mobile_sdk.n13;

public interface EventHandler {
  default Object handleEvent(av0 event, aa.b0_2 responseInfo, kg.c_2 continuation) {
    return gg.l_2.a;
  }

  Object handleEventWithSource(n13 source, ads_mobile_sdk.a2_2 adSettings, aa.b0_2 responseInfo, kg.c_2 continuation);
}
