// Stand-in for Firebase datatransport's ProductData: the product id an event is sent for.
package analytics.event;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProductData && java.util.Objects.equals(productId, ((ProductData) o).productId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(productId) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
