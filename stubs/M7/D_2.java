/*
 * Stand-in for an obfuscated kotlinx-coroutines object (kotlinx.coroutines.Dispatchers) as R8
 * renamed it: a is Dispatchers.IO.
 */
package M7;

public final class D_2 {
    public static final T7.e a = new T7.e();

    private D_2() {
    }
}
