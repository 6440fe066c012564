/*
 * Bundles four option objects into one parcelable value. Its equality, hash and parcel form are
 * all built from those four fields in the same fixed order: request, response, client, assertion.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.f0_2;

import java.util.Arrays;

import parcel.SafeParcelBase;

import parcel.FontLoadListener;

/**
 * Parcelable bundle of request, response, client and assertion options.
 */
public final class CredentialOptionsBundle extends SafeParcelBase {

    public static final Parcelable.Creator<CredentialOptionsBundle> CREATOR =
            new com.google.android.material.timepicker.l_2(29);
    public final RequestOptionsInfo requestOptions;
    public final ResponseOptionsInfo responseOptions;
    public final ClientOptionsInfo clientOptions;
    public final AssertionOptionsInfo assertionOptions;

    /**
     * Arguments are stored as given and none is checked, so any of the four may be null.
     */
    public CredentialOptionsBundle(
            RequestOptionsInfo requestOptions,
            ResponseOptionsInfo responseOptions,
            ClientOptionsInfo clientOptions,
            AssertionOptionsInfo assertionOptions) {
        this.requestOptions = requestOptions;
        this.responseOptions = responseOptions;
        this.clientOptions = clientOptions;
        this.assertionOptions = assertionOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so null and other types return false before any field is
        // read.
        if (!(obj instanceof CredentialOptionsBundle)) {
            return false;
        }
        CredentialOptionsBundle credentialOptionsBundle = (CredentialOptionsBundle) obj;
        if (!f0_2.j(this.requestOptions, credentialOptionsBundle.requestOptions)
                || !f0_2.j(this.responseOptions, credentialOptionsBundle.responseOptions)
                || !f0_2.j(this.clientOptions, credentialOptionsBundle.clientOptions)
                || !f0_2.j(this.assertionOptions, credentialOptionsBundle.assertionOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null parts count as 0 in Arrays.hashCode, so a bundle with all four parts null still
        // hashes consistently with equals.
        return Arrays.hashCode(
                new Object[] {
                        this.requestOptions,
                        this.responseOptions,
                        this.clientOptions,
                        this.assertionOptions
                });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The four parts are written as numbers 1 to 4 between beginObjectHeader and
        // finishObjectHeader, and the start value returned by the first call must reach the last
        // one.
        int start = FontLoadListener.beginObjectHeader(parcel, 20293);
        FontLoadListener.writeParcelable(parcel, 1, this.requestOptions, flags, false);
        FontLoadListener.writeParcelable(parcel, 2, this.responseOptions, flags, false);
        FontLoadListener.writeParcelable(parcel, 3, this.clientOptions, flags, false);
        FontLoadListener.writeParcelable(parcel, 4, this.assertionOptions, flags, false);
        FontLoadListener.finishObjectHeader(parcel, start);
    }
}
