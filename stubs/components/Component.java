// Stand-in for Firebase components' Component (Firebase is not served): the interfaces it
// provides, the dependencies it needs, and its type (0 value, 1 set element).
package components;

import java.util.Set;

public final class Component {
    public final Set<Qualified> providedInterfaces;
    public final Set<Dependency> dependencies;
    public final int type;

    public Component(Set<Qualified> providedInterfaces, Set<Dependency> dependencies, int type) {
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">{type=" + type + ", deps=" + dependencies + "}";
    }
}
