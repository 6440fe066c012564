/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the
 * program storage; b is the executor it reads on.
 */
package ads_mobile_sdk;

import java.util.concurrent.Executor;

public class mm0 {
    public Executor b = com.google.common.util.concurrent.h0.INSTANCE;
}
