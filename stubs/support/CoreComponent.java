// Stand-in for the Google Analytics measurement service's component base: a part that holds the
// service core it belongs to.
package support;

public class CoreComponent {
    public Object core;

    public CoreComponent() {
    }

    public CoreComponent(Object core) {
        this.core = core;
    }
}
