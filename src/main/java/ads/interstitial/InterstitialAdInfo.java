/*
 * Immutable holder for one ad unit string; toString prints it alongside a fixed adVendor value of
 * 1.
 */
package ads.interstitial;

public final class InterstitialAdInfo {
    public final String adUnit;

    public InterstitialAdInfo(final String adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("InterstitialAdInfo{adUnit='");
        sb.append(adUnit);
        sb.append("', adVendor=1}");
        return sb.toString();
    }
}
