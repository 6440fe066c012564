// Stand-in for a small SDK parameter holder merged by R8 (obfuscated qe.b_2); kind tells which:
// 14 = Play Billing's PendingPurchasesParams (one-time products enabled), 15 = UMP's
// ConsentRequestParameters.Builder (not under the age of consent).
package qe;

public final class b_2 {

    public final int kind;
    /** kind 14: pending one-time purchases enabled; kind 15: tagged under the age of consent. */
    public boolean a;

    public b_2(int kind) {
        this.kind = kind;
        this.a = kind == 14;
    }
}
