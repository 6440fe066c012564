// Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): the signal
// generator; a(request) collects the signals of a request, a(signals) stores them, c reports latency.
// With no ads service, the collected signals are the request's own name.
package ads_mobile_sdk;

public class vn3 {
    public final z6 c;
    public volatile Object last;

    public vn3(z6 reporter) {
        this.c = reporter;
    }

    public Object a(xk2 request) throws tn3 {
        if (request == null || request.a == null) {
            throw new tn3(4011, "No request to generate signals for");
        }
        return request.a.r();
    }

    public void a(Object signals) {
        last = signals;
    }
}
