/*
 * Member-less subtype of z9.d_2, implemented by NativeAdConfig.
 */
package app.nativead;

public interface NativeAdContent extends z9.d_2 {
}
