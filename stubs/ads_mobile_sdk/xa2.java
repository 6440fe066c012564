/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an ad config renderer: its in-flight rendering jobs (g).
 */
package ads_mobile_sdk;

import java.util.ArrayList;

public final class xa2 {
    public ArrayList g;
}
