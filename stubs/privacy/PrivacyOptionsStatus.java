// Stand-in for UMP's ConsentInformation.PrivacyOptionsRequirementStatus: whether the app must offer
// an entry point to change the consent choices (privacy options form).
package privacy;

public enum PrivacyOptionsStatus {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
