/*
 * Declares a final view type that adds nothing to ViewBase.
 */
package app.theme;

import widget.ViewBase;

public final class ThemedFrame extends ViewBase {
}
