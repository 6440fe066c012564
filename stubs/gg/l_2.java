/*
 * Stand-in for an obfuscated Kotlin stdlib object (kotlin.Unit) as R8 renamed it: a is the one
 * "no value" result.
 */
package gg;

public final class l_2 {
    public static final l_2 a = new l_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
