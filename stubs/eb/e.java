/*
 * Stand-in for an obfuscated Kotlin stdlib class as the ads SDK names it (outside code): a small
 * value object of a kind (a Duration or a callback kind).
 */
package eb;

public final class e {
    public final long value;

    public e(long value) {
        this.value = value;
    }
}
