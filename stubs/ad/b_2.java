// Stand-in for Firebase Analytics' ConsentType (obfuscated ad.b_2).
package ad;

public enum b_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
