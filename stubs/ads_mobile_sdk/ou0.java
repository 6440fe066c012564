/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a cancelled SDK task.
 */
package ads_mobile_sdk;

import java.util.concurrent.CancellationException;

public class ou0 extends CancellationException {
    public ou0(CancellationException cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
