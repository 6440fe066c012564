/*
 * Stand-in for an obfuscated Kotlin stdlib object (kotlin.Unit) as R8 renamed it: a is the one
 * "no value" result.
 */
package p7;

public final class k {
    public static final k a = new k();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
