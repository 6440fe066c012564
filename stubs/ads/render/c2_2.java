/*
 * Stand-in for an obfuscated kotlinx.coroutines class (TimeoutCancellationException) (outside code).
 */
package ads.render;

import java.util.concurrent.CancellationException;

public class c2_2 extends CancellationException {
    public c2_2(String message) {
        super(message);
    }
}
