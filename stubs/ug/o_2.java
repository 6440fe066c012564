/*
 * Stand-in for an obfuscated Kotlin stdlib class (kotlin.jvm.internal.Ref.IntRef): a mutable int
 * captured by a lambda.
 */
package ug;

public final class o_2 {
    public int a;
}
