// Stand-in name for Glide's Util (com.bumptech.glide.util.Util) as R8 renamed it: CHARS is its hex
// digit table (private in the served Glide), whose class set-up the pool code triggers.
package utils;

public final class CommonUtils {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CommonUtils() {
    }
}
