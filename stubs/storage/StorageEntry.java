// Stand-in for a library's pooled, reusable entry (R8-named storage.StorageEntry).
package storage;

public class StorageEntry {
    public Object key;
    public Object value;

    public StorageEntry() {
    }
}
