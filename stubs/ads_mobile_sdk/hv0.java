// Stand-in for the next-gen ads SDK's R8-renamed success result: value is what the call returned.
package ads_mobile_sdk;

public final class hv0 {
    public final Object value;

    public hv0(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Success(" + value + ")";
    }
}
