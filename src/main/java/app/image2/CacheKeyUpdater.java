/*
 * Writes an option's encoded key bytes and its value into a MessageDigest while a cache key is
 * built.
 */
package app.image2;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
