package app.slide;

/**
 * The list host that SlideContentLayout asks whether its list is scrolled to the top before it
 * takes a downward drag (implemented by app.home.ui.InsetsApplier).
 */
public interface InsetsCallback {
}
