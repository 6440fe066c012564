/*
 * Mutable settings for a LoadManager: queue lists the AdSource entries tried in order, and enabled
 * gates automatic refills.
 */
package app.imageload;

import java.util.ArrayList;
import java.util.List;

public final class LoadConfig {
    public final ArrayList queue;
    public final ArrayList observers;
    public List entries;
    public boolean enabled;

    public LoadConfig() {
        this.observers = new ArrayList();
        this.entries = new ArrayList();
        this.queue = new ArrayList();
    }
}
