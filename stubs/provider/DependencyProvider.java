// Stand-in for a Firebase component provider that hands out one dependency.
package provider;

public interface DependencyProvider extends inject.Provider {
}
