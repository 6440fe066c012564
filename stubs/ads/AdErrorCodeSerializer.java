/*
 * Stand-in for the Google Mobile Ads next-gen SDK's AdErrorCode serializer (outside code): writes
 * a code as its number.
 */
package ads;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class AdErrorCodeSerializer implements JsonSerializer<AdErrorCode> {
    @Override
    public JsonElement serialize(AdErrorCode src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.code);
    }
}
