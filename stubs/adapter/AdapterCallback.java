// Stand-in for a library marker interface (R8-named adapter.AdapterCallback) of a merged class.
package adapter;

public interface AdapterCallback {
}
