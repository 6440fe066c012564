// Stand-in for the next-gen ads SDK's R8-renamed failure result: error is why the call failed.
package ads_mobile_sdk;

public final class dv0 {
    public final Object error;

    public dv0(Object error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "Failure(" + error + ")";
    }
}
