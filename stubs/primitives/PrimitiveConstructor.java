// Stand-in for the crypto library's primitive constructor: builds primitiveClass from a keyClass key.
package primitives;

public abstract class PrimitiveConstructor {
    public final Class keyClass;
    public final Class primitiveClass;

    protected PrimitiveConstructor(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }
}
