/*
 * Stand-in for a Google Mobile Ads next-gen SDK class the app code names (the SDK sandbox service interface) (outside code).
 */
package ads.internal;

import android.os.IInterface;

public interface SandboxService extends IInterface {
}
