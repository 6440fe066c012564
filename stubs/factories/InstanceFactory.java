// Stand-in for Firebase's component factory under its R8 name (factories.InstanceFactory): makes
// the instance a component provides.
package factories;

public interface InstanceFactory {
    Object createInstance();
}
