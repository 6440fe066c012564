package ads.internal;

import ads_mobile_sdk.iu0;
import ads_mobile_sdk.ku0;

/**
 * Adds no behaviour beyond forwarding the constructor argument to iu0.
 */
public final class DataBuilder extends iu0 {
  public DataBuilder(ku0 ku) {
    super(ku);
  }
}
