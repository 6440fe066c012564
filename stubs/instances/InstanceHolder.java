// Stand-in for a Firebase component under its R8 name (instances.InstanceHolder), made from the
// app's options and the Firebase app.
package instances;

import containers.ComponentContainer;
import options.ConfigOptions;

public class InstanceHolder {
    public final ConfigOptions options;
    public final ComponentContainer app;

    public InstanceHolder(ConfigOptions options, ComponentContainer app) {
        this.options = options;
        this.app = app;
    }
}
