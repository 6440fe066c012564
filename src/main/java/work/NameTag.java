/*
 * Immutable pair of a name and a tag string, stored as given.
 */
package work;

public final class NameTag {

    public final String name;

    public final String tag;

    public NameTag(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }
}
