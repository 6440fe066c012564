/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a
 * provider of one given value (a(value)). The SDK's factories extend it and make their value in get().
 */
package ads_mobile_sdk;

public class ob1 {
    public final Object value;

    public ob1(Object value) {
        this.value = value;
    }

    public static ob1 a(Object value) {
        return new ob1(value);
    }

    public Object get() {
        return value;
    }
}
