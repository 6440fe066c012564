/*
 * Stand-in for a Google Mobile Ads next-gen SDK class the app code names (a remote service interface) (outside code).
 */
package ads.internal;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
