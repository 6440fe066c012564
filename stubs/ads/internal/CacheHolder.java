/*
 * Stand-in for a Google Mobile Ads next-gen SDK class the app code names (a process-wide cached value) (outside code).
 */
package ads.internal;

public final class CacheHolder {
    public static volatile Object cached;
}
