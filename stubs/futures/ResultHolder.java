// Stand-in for concurrent-futures' ResolvableFuture as used for a completer's cancellation, named futures.ResultHolder in the app.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class ResultHolder extends AbstractFuture<Object> {
    public boolean set(Object value) {
        return super.set(value);
    }
}
