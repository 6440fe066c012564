/*
 * Cache key contract: feeds a MessageDigest, defines equality and hash, and offers UTF-8.
 */
package app.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
  Charset CHARSET = Charset.forName("UTF-8");
  void updateDiskCacheKey(MessageDigest messageDigest);
  boolean equals(Object object);
  int hashCode();
}
