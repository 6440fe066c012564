/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the
 * schema of a protobuf map entry (key type, value type, default value).
 */
package ads_mobile_sdk;

public class dn1 {
    public final cs3 keyType;
    public final cs3 valueType;
    public final Object defaultValue;

    public dn1(cs3 keyType, cs3 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
