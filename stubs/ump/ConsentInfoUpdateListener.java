// Stand-in for UMP's OnConsentInfoUpdateSuccessListener (as the code names it).
package ump;

public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdateSuccess();
}
