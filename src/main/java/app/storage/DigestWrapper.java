/*
 * Pairs a MessageDigest with a Pool of its own and exposes that pool through the PoolOwner
 * interface.
 */
package app.storage;

import java.security.MessageDigest;

import pooling.Pool;
import pooling.PoolOwner;

public final class DigestWrapper implements PoolOwner {
    public final MessageDigest digest;
    public final Pool pool = new Pool();

    public DigestWrapper(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final Pool getPool() {
        return pool;
    }
}
