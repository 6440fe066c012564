/*
 * Stand-in for an obfuscated Google Mobile Ads SDK class (outside code): an event task built from
 * its captured values.
 */
package jf;

public class e {
    public final Object[] parts;

    public e(Object... parts) {
        this.parts = parts;
    }
}
