/*
 * Holds the AdUnit list that AdLoader tries in order and the ready flag that allows pruneAndCheck
 * to post a reload.
 */
package app.ads2;

import java.util.ArrayList;

public final class ItemPool {
    public final ArrayList items = new ArrayList();
    public boolean ready;

    public ItemPool() {}
}
