// Stand-in for the Mobile Ads SDK's consent values under its R8 name (k7.a_2): the publisher consent
// string a and the UMP consent-mode values b, broadcast with "action_consent_status_changed"
// (app.async.DispatchRunnable kind 21, read by ads.internal.ConsentChangeReceiver). No network.
package k7;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
