/*
 * Stand-in for Gson's GsonBuilder as the ads SDK names it (outside code): hands on to the real
 * GsonBuilder; fields marked with annotations.JsonKey are written under that key.
 */
package json;

import annotations.JsonKey;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.util.ArrayList;
import java.util.List;

public final class JsonBuilder {
    public final List<TypeAdapterFactory> factories = new ArrayList<>();
    public Formatting formatting = Formatting.COMPACT;
    public boolean serializeNulls;

    public JsonBuilder registerFactory(TypeAdapterFactory factory) {
        factories.add(factory);
        return this;
    }

    public Gson create() {
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingStrategy(field -> {
            JsonKey key = field.getAnnotation(JsonKey.class);
            return key != null ? key.value() : field.getName();
        });
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        if (formatting == Formatting.PRETTY) {
            builder.setPrettyPrinting();
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        return builder.create();
    }
}
