// Stand-in for the cache store behind the kind-4 helper (its entries sit in the helper's map).
package cache;

public interface CacheBackend {
}
