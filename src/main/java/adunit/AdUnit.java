package adunit;

/**
 * One app-open ad unit to load from.
 */
public final class AdUnit {
    public final String adUnitId;

    public AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final String toString() {
        return "AdUnit{adUnitId='" + adUnitId + "'}";
    }
}
