// Stand-in for the dependency-injection Provider of one component's instance.
package inject;

public interface InstanceProvider extends Provider {
}
