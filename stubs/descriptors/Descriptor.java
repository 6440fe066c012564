// Stand-in for kotlinx.serialization's SerialDescriptor (not served), under the name this code
// uses: describes a serializable type by its serial name.
package descriptors;

public interface Descriptor {
    String getSerialName();
}
