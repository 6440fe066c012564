package app.callback;

import java.security.MessageDigest;

import app.options.CacheKeyUpdater;

/**
 * A small callback chosen by kind. Kind 16: the cache key updater of options made with
 * Option.of, which adds nothing to the digest (such options only work in memory).
 */
public final class IndexedCallback implements CacheKeyUpdater {
  public final int kind;

  public IndexedCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    // Kind 16 leaves the digest as it is.
  }
}
