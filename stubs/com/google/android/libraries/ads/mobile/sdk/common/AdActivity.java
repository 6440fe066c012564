/*
 * Stand-in for the Google Mobile Ads next-gen SDK's full-screen ad activity (outside code).
 */
package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
