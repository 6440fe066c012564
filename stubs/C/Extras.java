// Stand-in for AndroidX Lifecycle's CreationExtras under its R8 name (C.Extras): the extras a
// ViewModel factory is given, kept in map (insertion order); hands on to the real CreationExtras.
package C;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Extras extends CreationExtras {
    public final Map<CreationExtras.Key<?>, Object> map = new LinkedHashMap<>();

    public Extras(int flags) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) map.get(key);
    }
}
