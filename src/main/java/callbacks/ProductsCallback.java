package callbacks;

import java.util.List;

/** Receives the product details that a billing query returned (run on the main thread). */
public interface ProductsCallback {
    void onDetailsReceived(List list);
}
