/*
 * Builder step that maps a syntax value to an index stored on its c6_2 instance, then ORs bit 8
 * into that instance's flags.
 */
package ads.internal;

import ads_mobile_sdk.iu0;
import ads_mobile_sdk.ku0;
import ads_mobile_sdk.yb1;

public final class SyntaxBuilder extends iu0 {
  public final void setSyntaxValue(int syntax) {
    b$1();
    ads_mobile_sdk.c6_2 instance = (ads_mobile_sdk.c6_2) this.b_3;
    instance.getClass();
    // Value 4 throws IllegalArgumentException before any mapping is done. Otherwise 1 maps to 0, 2
    // stays 1 and 3 maps to 2, and any other value throws NullPointerException through throw null.
    if (syntax == 4) {
      byte[] bytes = yb1.a;
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    int index = 1;
    if (syntax != 2) {
      if (syntax == 1) {
        index = 0;
      } else if (syntax == 3) {
        index = 2;
      } else if (syntax != 4) {
        throw null;
      } else {
        index = -1;
      }
    }
    ads_mobile_sdk.c6_2.g(index, instance);
    ads_mobile_sdk.c6_2.d(ads_mobile_sdk.c6_2.c(instance) | 8, instance);
  }

  public SyntaxBuilder(ku0 ku) {
    super(ku);
  }
}
