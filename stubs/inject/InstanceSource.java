// Stand-in for the dependency-injection Provider (Dagger style) that Firebase datatransport's
// component wires its parts with: get() gives the part.
package inject;

public interface InstanceSource extends provider.DependencyProvider, InstanceProvider {
}
