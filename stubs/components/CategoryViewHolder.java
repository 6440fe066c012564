// Stand-in for the graph node of Firebase components' CycleDetector (Firebase is not served), as
// R8 renamed it: a component with the nodes it depends on and the nodes depending on it.
package components;

import java.util.HashSet;
import java.util.Set;

public final class CategoryViewHolder {
    public final Component component;
    public final Set<CategoryViewHolder> dependencies = new HashSet<>();
    public final Set<CategoryViewHolder> dependents = new HashSet<>();

    public CategoryViewHolder(Component component) {
        this.component = component;
    }
}
