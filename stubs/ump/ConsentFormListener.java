// Stand-in for UMP's OnConsentFormDismissedListener (as the code names it): null on success.
package ump;

public interface ConsentFormListener {

    void onConsentFormResult(ConsentError formError);
}
