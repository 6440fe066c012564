/*
 * Stand-in for the Google Mobile Ads SDK's MediationBannerAdapter (outside code).
 */
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
