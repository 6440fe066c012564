/*
 * Immutable analytics event pairing a required payload with a priority and optional product data.
 * equals compares all three fields, and two null productData values count as equal; hashCode mixes
 * the same fields, so equal events hash alike.
 */
package analytics.event;

public final class Event {
    /**
     * Only the payload is checked for null here.
     */
    public Event(Object obj, Priority priority, ProductData productData) {
        if (null == obj) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = obj;
            this.priority = priority;
            this.productData = productData;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event event = (Event) o;
            if (payload.equals(event.payload) &&
                    priority.equals(event.priority)) {
                if (productData == null) {
                    if (event.productData == null) {
                        return true;
                    }
                } else if (productData.equals(event.productData)) {
                    return true;
                }
            }
            return false;
        } else
            return false;
    }

    @Override
    public final int hashCode() {
        int code = 1000003;
        // Folds the payload and priority hashes using the multiplier 1000003, taking the fields in
        // the same order that equals checks them.
        int i = ((code * code ^ payload.hashCode()) * code ^ priority.hashCode()) * code;
        ProductData pd = productData;
        // Null productData contributes 0 to the final mix.
        int j = 0;
        if (pd != null) {
            j = pd.hashCode();
        }
        return (i ^ j) * code;
    }

    @Override
    public final String toString() {
        // code and eventContext are printed as the literal null because this class has no such
        // fields.
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=" + productData + ", eventContext=null}";
    }

    public final Object payload;

    public final Priority priority;

    public final ProductData productData;
}
