// Stand-in for a Play Billing internal value (play_billing.zzca) that ads.p_2 hands to
// CallbackAdapter kind 26; nothing is called on it.
package com.google.android.gms.internal.play_billing;

public final class zzca {
}
