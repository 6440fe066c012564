/*
 * Stand-in for an obfuscated Kotlin stdlib object (kotlin.Unit) as the ads SDK names it (outside
 * code): INSTANCE is the one "no value" result.
 */
package base;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
