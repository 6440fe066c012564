// Stand-in for Glide's FactoryPools.Poolable under its R8 name (pooling.PoolOwner): an object kept
// in a pool, with the verifier of its state.
package pooling;

public interface PoolOwner {
    Pool getPool();
}
