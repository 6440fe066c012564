// Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): the signal source;
// a is its generator, f the last generated signal string.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class g43 {
    public final vn3 a;
    public final AtomicReference<String> f = new AtomicReference<>();

    public g43(vn3 generator) {
        this.a = generator;
    }
}
