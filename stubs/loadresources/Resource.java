// Stand-in for the image loader's loaded resource: get() is the value it holds.
package loadresources;

public interface Resource {
    Object get();
}
