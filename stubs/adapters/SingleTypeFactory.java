/*
 * Stand-in for Gson's single-type adapter factory (TreeTypeAdapter.SingleTypeFactory) as the ads
 * SDK names it (outside code): hands on to the real factory for a serializer of one type.
 */
package adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import reflect.TypeRef;

public final class SingleTypeFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory delegate;

    public SingleTypeFactory(Object serializer, TypeRef typeRef, boolean matchRawType) {
        this.delegate = matchRawType
                ? TreeTypeAdapter.newFactoryWithMatchRawType(typeRef.token, serializer)
                : TreeTypeAdapter.newFactory(typeRef.token, serializer);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return delegate.create(gson, type);
    }
}
