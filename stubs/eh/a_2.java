/*
 * Stand-in for an obfuscated Kotlin stdlib class (kotlin.time.Duration helpers) (outside code):
 * b_3 is the zero duration; k(value, unit) is a duration of value in unit, in whole units.
 */
package eh;

public final class a_2 {
    public static final eb.e b_3 = new eb.e(0L);

    public static long k(long value, c_2 unit) {
        return value;
    }
}
