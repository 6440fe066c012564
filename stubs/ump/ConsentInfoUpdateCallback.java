// Stand-in for UMP's OnConsentInfoUpdateFailureListener (as the code names it).
package ump;

public interface ConsentInfoUpdateCallback {

    void onConsentInfoUpdateFailure(ConsentError formError);
}
