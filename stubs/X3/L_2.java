// Stand-in for the Google Mobile Ads SDK's client logger holder (named X3.L_2 in the app).
package X3;

public final class L_2 {
    public static final Object b = new Object();
}
