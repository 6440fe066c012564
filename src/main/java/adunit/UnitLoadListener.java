package adunit;

import app.ads.appopen.AppOpenAdHolder;

/**
 * Result of loading one ad unit.
 */
public interface UnitLoadListener {
    void onFailed(int errorCode);

    void onLoaded(AppOpenAdHolder ad);
}
