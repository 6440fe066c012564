// Stand-in for Firebase datatransport's SynchronizationException (obfuscated c8.a_2): the guard
// could not be taken, so the work is to be retried later. No network.
package c8;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
