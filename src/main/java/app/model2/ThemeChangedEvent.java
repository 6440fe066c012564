package app.model2;

/** Posted by SettingActivity after the theme colour changed; Home, its list and buttons recolour. */
public final class ThemeChangedEvent {
}
