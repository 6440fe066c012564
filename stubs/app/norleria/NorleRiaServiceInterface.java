// Stand-in for the sign-in SDK's remote service interface (R8-named
// app.norleria.NorleRiaServiceInterface) that NorleRiaService's binder serves. No member of it is
// called.
package app.norleria;

import android.os.IInterface;

public interface NorleRiaServiceInterface extends IInterface {
}
