// Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): the latency
// reporter of signal generation; a is its event logger, a(...) reports a failure with its code.
package ads_mobile_sdk;

public class z6 {
    public final Object a;

    public z6(Object logger) {
        this.a = logger;
    }

    public void a(int code, long elapsedMillis, Throwable error) {
        ((qm1) a).a(code, elapsedMillis, error, null);
    }
}
