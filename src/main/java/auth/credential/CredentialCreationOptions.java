/*
 * Groups ten optional parts of a credential creation request into one immutable parcelable value.
 * The constructor stores each argument as passed, without copying or checks, so any part may be
 * null. equals, hashCode and writeToParcel each walk all ten fields, so adding or removing a part
 * means updating all three together.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.f0_2;

import java.util.Arrays;

import parcel.SafeParcelBase;

import parcel.FontLoadListener;

/**
 * Parcelable group of optional parts used with a credential request.
 */
public final class CredentialCreationOptions extends SafeParcelBase {

    public static final Parcelable.Creator<CredentialCreationOptions> CREATOR = new CredentialParcelCreator(0);
    public final RpEntityExtension rpEntity;
    public final ChallengeExtension challenge;
    public final UserEntityExtension userEntity;
    public final AuthBoolFlag residentKeyFlag;
    public final PubKeyParamsExtension pubKeyParams;
    public final AuthenticatorSelectionExtension authenticatorSelection;
    public final AuthBoolExtension userVerificationFlag;
    public final AttestationExtension attestationOptions;
    public final ExcludedCredentialsExtension excludedCredentials;
    public final ExtensionsBundle extensionsBundle;

    /**
     * Parameter order differs from field order: userEntity comes before challenge here, so
     * positional callers must follow this signature, not the field list.
     */
    public CredentialCreationOptions(
            RpEntityExtension rpEntity,
            UserEntityExtension userEntity,
            ChallengeExtension challenge,
            AuthBoolFlag residentKeyFlag,
            PubKeyParamsExtension pubKeyParams,
            AuthenticatorSelectionExtension authenticatorSelection,
            AuthBoolExtension userVerificationFlag,
            AttestationExtension attestationOptions,
            ExcludedCredentialsExtension excludedCredentials,
            ExtensionsBundle extensionsBundle) {
        this.rpEntity = rpEntity;
        this.challenge = challenge;
        this.userEntity = userEntity;
        this.residentKeyFlag = residentKeyFlag;
        this.pubKeyParams = pubKeyParams;
        this.authenticatorSelection = authenticatorSelection;
        this.userVerificationFlag = userVerificationFlag;
        this.attestationOptions = attestationOptions;
        this.excludedCredentials = excludedCredentials;
        this.extensionsBundle = extensionsBundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so null and other types return false before any field is
        // read.
        if (!(obj instanceof CredentialCreationOptions)) {
            return false;
        }
        CredentialCreationOptions credentialCreationOptions = (CredentialCreationOptions) obj;
        // Each pair is compared with f0_2.j in parameter order. The first mismatch returns false,
        // and reaching the end means all ten matched.
        if (!f0_2.j(this.rpEntity, credentialCreationOptions.rpEntity)
                || !f0_2.j(this.userEntity, credentialCreationOptions.userEntity)
                || !f0_2.j(this.challenge, credentialCreationOptions.challenge)
                || !f0_2.j(this.residentKeyFlag, credentialCreationOptions.residentKeyFlag)
                || !f0_2.j(this.pubKeyParams, credentialCreationOptions.pubKeyParams)
                || !f0_2.j(
                        this.authenticatorSelection, credentialCreationOptions.authenticatorSelection)
                || !f0_2.j(this.userVerificationFlag, credentialCreationOptions.userVerificationFlag)
                || !f0_2.j(this.attestationOptions, credentialCreationOptions.attestationOptions)
                || !f0_2.j(this.excludedCredentials, credentialCreationOptions.excludedCredentials)
                || !f0_2.j(this.extensionsBundle, credentialCreationOptions.extensionsBundle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode folds the ten fields in the same order as equals and counts a null part
        // as 0, so equal options hash alike. Reordering this array changes every hash value.
        return Arrays.hashCode(
                new Object[] {
                        this.rpEntity,
                        this.userEntity,
                        this.challenge,
                        this.residentKeyFlag,
                        this.pubKeyParams,
                        this.authenticatorSelection,
                        this.userVerificationFlag,
                        this.attestationOptions,
                        this.excludedCredentials,
                        this.extensionsBundle
                });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written under numbers 2 through 11 in parameter order, with rpEntity as 2 and
        // extensionsBundle as 11, and number 1 is not used here. All writes sit between
        // beginObjectHeader and finishObjectHeader, which is given the start position from the
        // first call.
        int start = FontLoadListener.beginObjectHeader(parcel, 20293);
        FontLoadListener.writeParcelable(parcel, 2, this.rpEntity, flags, false);
        FontLoadListener.writeParcelable(parcel, 3, this.userEntity, flags, false);
        FontLoadListener.writeParcelable(parcel, 4, this.challenge, flags, false);
        FontLoadListener.writeParcelable(parcel, 5, this.residentKeyFlag, flags, false);
        FontLoadListener.writeParcelable(parcel, 6, this.pubKeyParams, flags, false);
        FontLoadListener.writeParcelable(parcel, 7, this.authenticatorSelection, flags, false);
        FontLoadListener.writeParcelable(parcel, 8, this.userVerificationFlag, flags, false);
        FontLoadListener.writeParcelable(parcel, 9, this.attestationOptions, flags, false);
        FontLoadListener.writeParcelable(parcel, 10, this.excludedCredentials, flags, false);
        FontLoadListener.writeParcelable(parcel, 11, this.extensionsBundle, flags, false);
        FontLoadListener.finishObjectHeader(parcel, start);
    }
}
