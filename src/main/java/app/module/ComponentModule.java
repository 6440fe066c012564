package app.module;

/**
 * Holds the component it provides; the providing MultiHandler checks it is set before handing it
 * out.
 */
public class ComponentModule {
    public Object component;

    public ComponentModule(Object component) {
        this.component = component;
    }
}
