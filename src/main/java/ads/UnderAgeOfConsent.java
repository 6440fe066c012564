/*
 * Under-age-of-consent tag with three states: unspecified, false or true, passed as -1, 0 and 1.
 */
package ads;

public enum UnderAgeOfConsent {
    TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED(-1),
    TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE(0),
    TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE(1);
    
    UnderAgeOfConsent(int value) {
    }
}
