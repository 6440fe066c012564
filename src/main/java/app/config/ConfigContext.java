package app.config;

import java.security.MessageDigest;

import app.image2.CacheKeyUpdater;

/**
 * A holder merged from several small classes; kind tells which one an instance is. Kind 26: the
 * cache-key updater of options that leave the disk cache key alone (Option.DEFAULT_UPDATER): it
 * adds nothing to the digest.
 */
public final class ConfigContext implements CacheKeyUpdater {

    public final int kind;

    public ConfigContext(int kind) {
        this.kind = kind;
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
    }
}
