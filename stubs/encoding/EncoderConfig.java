// Stand-in for Firebase encoders' JSON data encoder builder (R8-named encoding.EncoderConfig): the
// encoders by type and the options.
package encoding;

import java.util.HashMap;
import java.util.Map;

public class EncoderConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
