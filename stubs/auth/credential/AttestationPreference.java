/*
 * Stand-in for a Play services FIDO class the app code names (outside code): attestation conveyance preferences.
 */
package auth.credential;

public enum AttestationPreference {
    NONE("none"), INDIRECT("indirect"), DIRECT("direct");

    public final String value;

    AttestationPreference(String value) {
        this.value = value;
    }

    public static AttestationPreference fromString(String value) throws UnsupportedAttestationException {
        for (AttestationPreference preference : values()) {
            if (preference.value.equals(value)) {
                return preference;
            }
        }
        throw new UnsupportedAttestationException("Attestation conveyance preference " + value + " not supported");
    }
}
