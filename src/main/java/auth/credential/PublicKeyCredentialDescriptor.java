/*
 * Describes a credential by a parsed type and a transport option, both fixed at construction. The
 * constructor converts the raw string and int into CredentialType and TransportOption and turns
 * each parse failure into an IllegalArgumentException. writeToParcel turns them back into a string
 * and a code.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.f0_2;

import java.util.Arrays;

import parcel.SafeParcelBase;

import parcel.FontLoadListener;

/** PublicKeyCredentialDescriptor is a credential descriptor. */
public final class PublicKeyCredentialDescriptor extends SafeParcelBase {

    public static final Parcelable.Creator<PublicKeyCredentialDescriptor> CREATOR =
            new com.google.android.material.timepicker.l_2(16);
    public final CredentialType type;
    public final TransportOption transports;

    public PublicKeyCredentialDescriptor(String type, int transportCode) {
        f0_2.g(type);
        try {
            this.type = CredentialType.fromString(type);
            // The inner catch wraps a bad transport code. That IllegalArgumentException is not an
            // UnsupportedTypeException, so it passes through the outer catch unchanged.
            try {
                this.transports = TransportOption.fromCode(transportCode);
            } catch (UnsupportedCodeException e) {
                throw new IllegalArgumentException(e);
            }
        } catch (UnsupportedTypeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PublicKeyCredentialDescriptor)) {
            return false;
        }
        PublicKeyCredentialDescriptor publicKeyCredentialDescriptor =
                (PublicKeyCredentialDescriptor) obj;
        if (!this.type.equals(publicKeyCredentialDescriptor.type)
                || !this.transports.equals(publicKeyCredentialDescriptor.transports)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.type, this.transports});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FontLoadListener.beginObjectHeader(parcel, 20293);
        this.type.getClass();
        // Field 2 is always the literal "public-key"; the stored type itself is not written.
        FontLoadListener.writeString(parcel, 2, "public-key", false);
        // The transport is written as field 3, using the int code from its CodedEnum value.
        CodedEnum codedValue = (CodedEnum) this.transports.value;
        FontLoadListener.writeInteger(parcel, 3, codedValue.getCode());
        FontLoadListener.finishObjectHeader(parcel, start);
    }
}
