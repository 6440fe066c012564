/*
 * Three ad format kinds: native, custom native and banner.
 */
package app.nativead;

public enum AdFormat {
    NATIVE,
    CUSTOM_NATIVE,
    BANNER
}
