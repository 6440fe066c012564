/*
 * Holds the options for a public key credential request as an immutable parcelable value. The
 * constructor stores most arguments as given and converts only the attestation preference string
 * into an AttestationPreference. equals and hashCode agree on content-based comparison: the
 * challenge bytes are compared by content and the allow list as an unordered set. writeToParcel
 * writes each field under its own number, and writes timeoutMillis only when it is present.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.f0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import parcel.FontLoadListener;

/**
 * Parcelable request options for a public key credential.
 */
public final class PublicKeyCredentialRequestOptions extends CredentialOptionsBase {

    public static final Parcelable.Creator<PublicKeyCredentialRequestOptions> CREATOR =
            new com.google.android.material.timepicker.l_2(17);
    public final byte[] challenge;
    public final Double timeoutSeconds;
    public final String rpId;
    public final List allowList;
    public final Integer requestId;
    public final AuthenticatorSelectionOptions authenticatorSelection;
    public final AttestationPreference attestationPreference;
    public final CredentialCreationOptions extensions;
    public final Long timeoutMillis;

    /**
     * The constructor parameter credentialCreationOptions becomes the extensions field, and
     * timeoutSeconds and timeoutMillis are both kept side by side.
     */
    public PublicKeyCredentialRequestOptions(
            byte[] challenge,
            Double timeoutSeconds,
            String rpId,
            ArrayList allowList,
            Integer requestId,
            AuthenticatorSelectionOptions authenticatorSelection,
            String attestationPreference,
            CredentialCreationOptions credentialCreationOptions,
            Long timeoutMillis) {
        f0_2.g(challenge);
        this.challenge = challenge;
        this.timeoutSeconds = timeoutSeconds;
        f0_2.g(rpId);
        this.rpId = rpId;
        this.allowList = allowList;
        this.requestId = requestId;
        this.authenticatorSelection = authenticatorSelection;
        this.timeoutMillis = timeoutMillis;
        // A null preference stays null. An unknown one raises an IllegalArgumentException wrapping
        // UnsupportedAttestationException, so construction fails rather than storing a bad value.
        if (attestationPreference != null) {
            try {
                this.attestationPreference = AttestationPreference.fromString(attestationPreference);
            } catch (UnsupportedAttestationException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            this.attestationPreference = null;
        }
        this.extensions = credentialCreationOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PublicKeyCredentialRequestOptions)) {
            return false;
        }
        PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions =
                (PublicKeyCredentialRequestOptions) obj;
        List otherList = publicKeyCredentialRequestOptions.allowList;
        // The challenge is compared by content with Arrays.equals, so two separate arrays holding
        // the same bytes match.
        if (!Arrays.equals(this.challenge, publicKeyCredentialRequestOptions.challenge)
                || !f0_2.j(this.timeoutSeconds, publicKeyCredentialRequestOptions.timeoutSeconds)
                || !f0_2.j(this.rpId, publicKeyCredentialRequestOptions.rpId)) {
            return false;
        }
        List ownList = this.allowList;
        // Allow lists match when both are null, or when each contains all of the other's elements.
        // Order and repeats are ignored, so [a, a, b] equals [b, a], while null against any list,
        // even an empty one, does not match.
        if ((ownList != null || otherList != null)
                && (ownList == null
                        || otherList == null
                        || !ownList.containsAll(otherList)
                        || !otherList.containsAll(ownList))) {
            return false;
        }
        if (!f0_2.j(this.requestId, publicKeyCredentialRequestOptions.requestId)
                || !f0_2.j(
                        this.authenticatorSelection, publicKeyCredentialRequestOptions.authenticatorSelection)
                || !f0_2.j(
                        this.attestationPreference, publicKeyCredentialRequestOptions.attestationPreference)
                || !f0_2.j(this.extensions, publicKeyCredentialRequestOptions.extensions)
                || !f0_2.j(this.timeoutMillis, publicKeyCredentialRequestOptions.timeoutMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: the challenge hashes by content, and the allow list hashes through a
        // HashSet, whose hash ignores order and duplicates, so [a, a, b] and [b, a] give the same
        // value.
        return Arrays.hashCode(
                new Object[] {
                        Arrays.hashCode(this.challenge),
                        this.timeoutSeconds,
                        this.rpId,
                        this.allowList == null ? null : new HashSet(this.allowList),
                        this.requestId,
                        this.authenticatorSelection,
                        this.attestationPreference,
                        this.extensions,
                        this.timeoutMillis
                });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FontLoadListener.beginObjectHeader(parcel, 20293);
        FontLoadListener.writeByteArray(parcel, 2, this.challenge, false);
        FontLoadListener.writeDouble(parcel, 3, this.timeoutSeconds);
        FontLoadListener.writeString(parcel, 4, this.rpId, false);
        FontLoadListener.writeTypedList(parcel, 5, this.allowList, false);
        FontLoadListener.writeInteger(parcel, 6, this.requestId);
        FontLoadListener.writeParcelable(parcel, 7, this.authenticatorSelection, flags, false);
        AttestationPreference preference = this.attestationPreference;
        // The preference is written as its string value, or as null when none was set.
        FontLoadListener.writeString(parcel, 8, preference == null ? null : preference.value, false);
        FontLoadListener.writeParcelable(parcel, 9, this.extensions, flags, false);
        Long timeoutMillis = this.timeoutMillis;
        // timeoutMillis is written only when present, as field 10 with its own header and a raw
        // long; when it is absent, field 10 is left out.
        if (timeoutMillis != null) {
            FontLoadListener.writeHeader(parcel, 10, 8);
            parcel.writeLong(timeoutMillis.longValue());
        }
        FontLoadListener.finishObjectHeader(parcel, start);
    }
}
