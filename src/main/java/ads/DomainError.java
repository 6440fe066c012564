/*
 * Immutable error value with an integer code, a message and a domain string, used as a BaseError.
 * Equality compares all three fields. toString pretty-prints them as JSON under their JsonKey
 * names and writes nulls as well.
 */
package ads;

import ads.internal.HashCodes;

import annotations.JsonKey;

import errors.BaseError;

import json.Formatting;
import json.JsonBuilder;

import java.util.Objects;

public final class DomainError extends BaseError {
    @JsonKey("Code")
    private final int code;
    @JsonKey("Message")
    private final String message;
    @JsonKey("Domain")
    private final String domain;

    public DomainError(int code, String message, String domain) {
        super(0);
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * The primitive code is boxed on each call, so the result is never null.
     */
    public final Integer getCode() {
        return Integer.valueOf(this.code);
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomainError)) {
            return false;
        }
        DomainError domainError = (DomainError) obj;
        if (this.code != domainError.code || !Objects.equals(this.message, domainError.message) || !Objects.equals(this.domain, domainError.domain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: code 4 hashes to 4 and is scaled to 124 before being combined with the message;
        // the domain's hash is then added to that sum.
        return this.domain.hashCode() + HashCodes.combine(Integer.hashCode(this.code) * 31, this.message);
    }

    @Override
    public final String toString() {
        JsonBuilder builder = new JsonBuilder();
        Formatting formatting = Formatting.PRETTY;
        formatting.getClass();
        builder.formatting = formatting;
        builder.serializeNulls = true;
        String json = builder.create().toJson(this);
        return json;
    }
}
