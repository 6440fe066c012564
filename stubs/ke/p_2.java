// Stand-in for an obfuscated Firebase Messaging callable (ke.p_2; Firebase is not served): b()
// computes its value.
package ke;

import java.util.concurrent.Callable;

public class p_2 {
    private final Callable<?> callable;

    public p_2(Callable<?> callable) {
        this.callable = callable;
    }

    public Object b() throws Exception {
        return callable.call();
    }
}
