// Stand-in for Glide's SafeKeyGenerator (obfuscated keys.KeyGenerator): the file-safe cache key of a
// Key, the SHA-256 of its disk cache key bytes in hex.
package keys;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.options.Key;

public final class KeyGenerator {
    public String toKey(Key key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            key.updateDiskCacheKey(digest);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
