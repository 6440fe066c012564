package insets;

import androidx.core.graphics.Insets;

/**
 * Receives the system bar insets of the view InsetsHelper watches, each time they change.
 */
public interface InsetsListener {
    void applyInsets(Insets insets);
}
