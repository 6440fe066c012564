// Stand-in for a library marker interface (R8-named lifecycle.LifecycleTarget) of a merged class.
package lifecycle;

public interface LifecycleTarget {
}
