// Stand-in for the crypto library's primitive registry key: a (key class, primitive class) pair.
package primitives;

import java.util.Objects;

public final class ConstructorKey {
    public final Class keyClass;
    public final Class primitiveClass;

    public ConstructorKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConstructorKey)) {
            return false;
        }
        ConstructorKey other = (ConstructorKey) o;
        return other.keyClass.equals(keyClass) && other.primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}
