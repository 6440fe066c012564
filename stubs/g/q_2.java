// Stand-in for Play Billing's QueryProductDetailsParams (obfuscated g.q_2): a the t1.m_2 products
// its builder holds.
package g;

import java.util.List;

public final class q_2 {
    public final List a;

    public q_2(i3.a_2 builder) {
        this.a = builder.o;
    }
}
