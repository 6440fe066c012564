// Stand-in for the crypto library's primitive wrapper: wraps a set of inputClass primitives.
package primitives;

public interface PrimitiveWrapper {
    Class getInputClass();
}
