/*
 * Produces a result from one of several settings types or a boolean, plus getDefault needing no
 * input and withFlag taking a boolean.
 */
package ads.internal;

import ads.AdSettings;
import ads_mobile_sdk.av2;
import ads_mobile_sdk.dr2;
import ads_mobile_sdk.eq2;
import ads_mobile_sdk.i8_2;
import ads_mobile_sdk.ih1;
import ads_mobile_sdk.j71;

public interface ResultConverter {
    Object fromSettings(i8_2 settings);

    Object fromSettings(j71 settings);

    Object fromSettings(boolean enabled);

    Object fromSettings(av2 settings);

    Object fromSettings(dr2 settings);

    Object fromSettings(eq2 settings);

    Object fromSettings(AdSettings settings);

    Object fromSettings(ih1 settings);

    Object getDefault();

    Object withFlag(boolean enabled);
}
