/*
 * Immutable ad error holding a code, a message and response info, used as a BaseError. Equality
 * and hashing both use all three fields, so errors built from the same inputs match as map keys.
 * toString builds a new JSON builder on each call and registers a bundle adapter factory and a
 * dedicated AdErrorCode serializer. It then writes this object pretty-printed, with nulls kept.
 */
package ads;

import adapters.SingleTypeFactory;

import ads.internal.HashCodes;

import annotations.JsonKey;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;

import errors.BaseError;

import json.Formatting;
import json.JsonBuilder;

import java.util.Objects;

import reflect.TypeRef;

public final class AdError extends BaseError {
    @JsonKey("Code")
    private final AdErrorCode code;
    @JsonKey("Message")
    private final String message;
    @JsonKey("Response Info")
    private final ResponseInfo responseInfo;

    public AdError(AdErrorCode code, String message, ResponseInfo responseInfo) {
        super(0);
        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }

    public final AdErrorCode getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdError)) {
            return false;
        }
        AdError adError = (AdError) obj;
        // Codes are enum constants, so identity comparison is enough; message and response info go
        // through Objects.equals, where two nulls count as equal.
        if (this.code != adError.code || !Objects.equals(this.message, adError.message) || !Objects.equals(this.responseInfo, adError.responseInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The code's hash is scaled by 31 and merged with the message by HashCodes.combine; a null
        // response info then adds 0.
        int hash = HashCodes.combine(this.code.hashCode() * 31, this.message);
        ResponseInfo info = this.responseInfo;
        return hash + (info == null ? 0 : info.hashCode());
    }

    @Override
    public final String toString() {
        JsonBuilder builder = new JsonBuilder();
        builder.registerFactory(new AndroidBundleTypeAdapterFactory());
        AdErrorCodeSerializer serializer = new AdErrorCodeSerializer();
        TypeRef typeRef = new TypeRef<>(AdErrorCode.class);
        // True when the reference's type and raw type are the same object; the flag is passed to
        // the factory along with the serializer.
        boolean matchRawType = typeRef.type == typeRef.rawType;
        SingleTypeFactory factory = new SingleTypeFactory(serializer, typeRef, matchRawType);
        builder.factories.add(factory);
        Formatting formatting = Formatting.PRETTY;
        formatting.getClass();
        builder.formatting = formatting;
        // With serializeNulls set, a null message or response info is still written out.
        builder.serializeNulls = true;
        String json = builder.create().toJson(this);
        return json;
    }
}
