package callback;

import java.util.List;

/**
 * Receives the products a billing query loaded (on the main thread); a failed query gives an
 * empty list.
 */
public interface ArrayCallback {
    void onResult(List items);
}
