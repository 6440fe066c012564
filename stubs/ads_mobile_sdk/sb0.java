/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the
 * SDK's component graph, holding only the providers the app reads.
 */
package ads_mobile_sdk;

import ads.internal.l1_2;

public final class sb0 implements ads.internal.v9_2 {
    public final nj0 H0 = new nj0(new yi_2());
    public final nj0 T2 = new nj0(new rf1());
    public final sb0 c = this;
    public final l1_2 v0 = new l1_2(null);
    public final l1_2 h = new l1_2(null);
    public final l1_2 a3 = new l1_2(null);
    public final l1_2 t = new l1_2(null);
    public final l1_2 G = new l1_2(null);
    public final l1_2 d = new l1_2(new i41());
    public final l1_2 a1 = new l1_2(new cu2());
    public final ah0 g1 = new ah0(null);
    public final ah0 u = new ah0(null);
    public final ab0 b3 = new ab0(null);
}
