/*
 * Stand-in for an obfuscated Google Mobile Ads SDK class (outside code): native ad request options.
 */
package com.google.android.gms.ads.nativead;

public class h {
}
