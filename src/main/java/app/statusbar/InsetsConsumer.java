package app.statusbar;

import androidx.core.graphics.Insets;

/**
 * Receives the insets that ProxyRetentionListener extracts each time its onApplyWindowInsets runs.
 */
public interface InsetsConsumer {
    // Receives the insets taken from a window insets callback
    void accept(Insets insets);
}
