/*
 * Stand-in for a Google Mobile Ads next-gen SDK class (outside code): the builder base of an ad
 * request for one ad unit; a() returns the builder itself.
 */
package aa;

public abstract class l_2 {
    public final String adUnitId;

    public l_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public abstract l_2 a();
}
