package app.ads.source;

/**
 * One native ad unit to load from (app.imageload.LoadConfig.queue).
 */
public final class AdSource {
    public final String adUnitId;

    public AdSource(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final String toString() {
        return "AdSource{adUnitId='" + adUnitId + "'}";
    }
}
