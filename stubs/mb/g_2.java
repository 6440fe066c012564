// Stand-in for UMP's ConsentRequestParameters (obfuscated mb.g_2), built from its builder (qe.b_2).
package mb;

public final class g_2 {

    public final boolean tagForUnderAgeOfConsent;

    public g_2(qe.b_2 builder) {
        this.tagForUnderAgeOfConsent = builder.a;
    }
}
