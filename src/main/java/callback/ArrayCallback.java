package callback;

import java.util.List;

/**
 * Receives the products a billing query loaded (on the main thread); a failed query gives an
 * empty list.
 */
public interface ArrayCallback extends callbacks.ProductsCallback {
    void onResult(List items);

    /**
     * The billing results runnable (TaskRunner 13) hands the details on under this name; it is
     * the same list.
     */
    @Override
    default void onDetailsReceived(List list) {
        onResult(list);
    }
}
