// Stand-in for Room's InvalidationTracker observer as the merged code names it: told the ids of
// the tables that changed.
package persistence;

import java.util.Set;

public interface TableObserver {
    void onInvalidated(Set tableIds);
}
