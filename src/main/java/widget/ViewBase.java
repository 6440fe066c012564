package widget;

/**
 * Base of the app.theme classes ThemedFrame and ThemedLayout, which add nothing to it.
 */
public abstract class ViewBase {
}
