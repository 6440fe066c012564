/*
 * Declares another final view type that adds no members beyond ViewBase.
 */
package app.theme;

import widget.ViewBase;

public final class ThemedLayout extends ViewBase {
}
