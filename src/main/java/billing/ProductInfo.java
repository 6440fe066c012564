/*
 * Value type naming a product by type and id; lists of it are the input to
 * BillingManager.queryProductDetails. Equality and the hash both use the two fields.
 */
package billing;

public final class ProductInfo {

    public final String type;

    public final String productId;

    /**
     * Constructs a new {@link ProductInfo} instance that represents the specified {@code type} and {@code productId}.
     */
    public ProductInfo(String type, String productId) {
        // Only productId is null-checked. hashCode calls type.hashCode(), so a ProductInfo with a
        // null type throws when hashed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productId, "productId");
        this.type = type;
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            return false;
        }
        ProductInfo other = (ProductInfo) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.productId, other.productId);
    }

    @Override
    public final int hashCode() {
        // Multiplies the type's hash by 31 and adds the id's hash. For example, type "a" (97) and
        // id "b" (98) give 97 * 31 + 98 = 3105.
        int hash = (this.type.hashCode() * 31) + this.productId.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductInfo{type='");
        builder.append(this.type);
        builder.append(", productId=");
        return builder.append(this.productId).append("}").toString();
    }
}
