/*
 * Stand-in for a Play services FIDO class the app code names (outside code): credential types.
 */
package auth.credential;

public enum CredentialType {
    PUBLIC_KEY("public-key");

    public final String value;

    CredentialType(String value) {
        this.value = value;
    }

    public static CredentialType fromString(String value) throws UnsupportedTypeException {
        for (CredentialType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new UnsupportedTypeException("PublicKeyCredentialType " + value + " not supported");
    }
}
