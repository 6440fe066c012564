/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the root trace creator.
 */
package ads_mobile_sdk;

import java.util.List;

public class ux2 {
    public static rg3 a(ux2 creator, fw0 name, List links, kh3 options) {
        return new rg3(name);
    }
}
