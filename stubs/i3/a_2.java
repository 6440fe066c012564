// Stand-in for Play Billing's QueryProductDetailsParams.Builder (obfuscated i3.a_2): o the list of
// t1.m_2 products to ask about.
package i3;

import java.util.List;

public final class a_2 {
    public List o;
}
