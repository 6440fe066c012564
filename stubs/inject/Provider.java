// Stand-in for the dependency-injection Provider (javax.inject style) used by Firebase's components.
package inject;

public interface Provider {
    Object get();
}
