// Stand-in for the crypto library's primitive registry contents: constructors by ConstructorKey,
// wrappers by input class.
package primitives;

import java.util.HashMap;
import java.util.Map;

public final class RegistrySnapshot {
    public final Map constructors;
    public final Map wrappers;

    public RegistrySnapshot(Map constructors, Map wrappers) {
        this.constructors = new HashMap(constructors);
        this.wrappers = new HashMap(wrappers);
    }
}
