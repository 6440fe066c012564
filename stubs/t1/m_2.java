// Stand-in for Play Billing's QueryProductDetailsParams.Product (obfuscated t1.m_2): a the product
// id, b the product type ("subs" or "inapp"), taken from its builder.
package t1;

public final class m_2 {
    public final String a;
    public final String b;

    public m_2(Z0.c_2 builder) {
        this.a = (String) builder.p;
        this.b = (String) builder.q;
    }
}
