// Stand-in for the dependency-injection Factory (a Provider that builds a new instance on each get()).
package inject;

public interface InstanceFactory extends Provider {
}
