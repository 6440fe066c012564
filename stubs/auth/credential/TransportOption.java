/*
 * Stand-in for a Play services FIDO class the app code names (outside code): the transport of a credential, by code.
 */
package auth.credential;

import java.util.Objects;

public final class TransportOption {
    /** The transport, a CodedEnum. */
    public final Object value;

    private TransportOption(Object value) {
        this.value = value;
    }

    /** A transport by its code; the codes are those of Transport. */
    public static TransportOption fromCode(int code) throws UnsupportedCodeException {
        for (Transport transport : Transport.values()) {
            if (transport.code == code) {
                return new TransportOption(transport);
            }
        }
        throw new UnsupportedCodeException("Transport code " + code + " not supported");
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TransportOption && Objects.equals(value, ((TransportOption) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    public enum Transport implements CodedEnum {
        USB(1), NFC(2), BLUETOOTH_LOW_ENERGY(3), INTERNAL(4), HYBRID(5);

        public final int code;

        Transport(int code) {
            this.code = code;
        }

        @Override
        public int getCode() {
            return code;
        }
    }
}
