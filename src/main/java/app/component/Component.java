package app.component;

/**
 * The object graph a ComponentModule provides; MultiHandler.get() hands it out.
 */
public class Component {
}
