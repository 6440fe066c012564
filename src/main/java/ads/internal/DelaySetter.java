/*
 * Builder step that ORs bit 0x80000 into the pd_2 instance's flags, then stores the given delay in
 * milliseconds.
 */
package ads.internal;

import ads_mobile_sdk.iu0;
import ads_mobile_sdk.ku0;
import ads_mobile_sdk.pd_2;

public final class DelaySetter extends iu0 {
  public final void setDelayMillis(long millis) {
    b$1();
    pd_2 instance = (pd_2) this.b_3;
    pd_2.r(instance, pd_2.c(instance) | 0x80000);
    pd_2.N(instance, millis);
  }

  public DelaySetter(ku0 ku) {
    super(ku);
  }
}
