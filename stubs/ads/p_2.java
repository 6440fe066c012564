// Stand-in for an obfuscated Google Mobile Ads SDK holder (outside code): b holds the zzca that
// CallbackAdapter kind 26 keeps.
package ads;

public final class p_2 {
    public final Object b;

    public p_2(Object b) {
        this.b = b;
    }

    // As the completer of a Firebase delegating scheduled future (fd.f_2), b is the future that
    // receives the task's outcome.
    public void set(Object value) {
        ((com.google.common.util.concurrent.SettableFuture) b).set(value);
    }

    public void setException(Throwable failure) {
        ((com.google.common.util.concurrent.SettableFuture) b).setException(failure);
    }
}
