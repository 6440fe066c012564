/*
 * Immutable pair of a string name and a boolean enabled value, both set once in the constructor.
 */
package app.model2;

/** Name flag pair */
public final class NamedFlag {
    public final String name;
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
