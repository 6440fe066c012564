/*
 * Stand-in for Gson's TypeToken as the ads SDK names it (outside code): type and rawType of a
 * class, handing on to the real TypeToken.
 */
package reflect;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class TypeRef<T> {
    public final TypeToken<T> token;
    public final Type type;
    public final Class<? super T> rawType;

    public TypeRef(Class<T> cls) {
        this.token = TypeToken.get(cls);
        this.type = token.getType();
        this.rawType = token.getRawType();
    }
}
