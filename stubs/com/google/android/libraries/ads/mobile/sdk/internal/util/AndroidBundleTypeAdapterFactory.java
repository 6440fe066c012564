/*
 * Stand-in for the Google Mobile Ads next-gen SDK's Bundle adapter for Gson (outside code): a
 * Bundle is written as an object of its keys and values.
 */
package com.google.android.libraries.ads.mobile.sdk.internal.util;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AndroidBundleTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!Bundle.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        TypeAdapter<Bundle> adapter = new TypeAdapter<Bundle>() {
            @Override
            public void write(JsonWriter out, Bundle bundle) throws IOException {
                if (bundle == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                for (String key : bundle.keySet()) {
                    out.name(key);
                    Object value = bundle.get(key);
                    gson.toJson(value, value == null ? Object.class : value.getClass(), out);
                }
                out.endObject();
            }

            @Override
            public Bundle read(JsonReader in) {
                throw new UnsupportedOperationException("Bundles are only written");
            }
        };
        return (TypeAdapter<T>) adapter;
    }
}
