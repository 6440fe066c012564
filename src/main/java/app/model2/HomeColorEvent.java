package app.model2;

/**
 * Posted by the settings screen after "settings_home_button_color" was switched, so screens
 * showing the home button can redraw it in its new colour.
 */
public final class HomeColorEvent {
}
