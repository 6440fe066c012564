// Stand-in for Firebase Analytics' ConsentStatus (obfuscated ad.a_2); ordinal 0 granted, 1 denied.
package ad;

public enum a_2 {
    GRANTED,
    DENIED
}
