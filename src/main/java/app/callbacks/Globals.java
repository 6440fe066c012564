/*
 * Holds the single NotificationConfig that AppLifecycleCallbacks uses to count started activities
 * and reach its handlers.
 */
package app.callbacks;

import tracking.NotificationConfig;

public abstract class Globals {
    public static final NotificationConfig tracker = new NotificationConfig(4);
}
