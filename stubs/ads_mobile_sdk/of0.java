/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a debug
 * menu action of a kind.
 */
package ads_mobile_sdk;

public class of0 {
    public final cg0 owner;
    public final int kind;

    public of0(cg0 owner, Object completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
