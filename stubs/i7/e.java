/*
 * Stand-in for an obfuscated Google Mobile Ads SDK class (outside code): a start-up task built
 * from its captured values and a kind.
 */
package i7;

public final class e {
    public final Object[] parts;

    public e(Object... parts) {
        this.parts = parts;
    }
}
