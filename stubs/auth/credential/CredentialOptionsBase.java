/*
 * Stand-in for a Play services FIDO class the app code names (outside code): the base of credential request options.
 */
package auth.credential;

import parcel.SafeParcelBase;

public abstract class CredentialOptionsBase extends SafeParcelBase {
}
