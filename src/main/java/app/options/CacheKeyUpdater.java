package app.options;

import java.security.MessageDigest;

/**
 * Writes an option's key bytes and value into a disk cache key digest (Options.updateDiskCacheKey).
 */
public interface CacheKeyUpdater {
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
