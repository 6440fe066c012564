// Stand-in for Guava's Closer (its fields and constructor are not public), named fileio.ResourceCloser in the app.
package fileio;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;

public final class ResourceCloser implements Closeable {
    /** Receives an exception thrown while closing after an earlier failure. */
    public interface Suppressor {
        void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
    }

    /** Attaches the closing failure to the first one as suppressed. */
    public static final Suppressor DEFAULT_SUPPRESSOR = (closeable, thrown, suppressed) -> {
        if (thrown != suppressed) {
            thrown.addSuppressed(suppressed);
        }
    };

    public final Suppressor suppressor;
    /** Closed last-registered first. */
    public final ArrayDeque<Closeable> stack = new ArrayDeque<>(4);
    /** The failure of the guarded work, if any. */
    public Throwable thrown;

    public ResourceCloser(Suppressor suppressor) {
        this.suppressor = suppressor;
    }

    /**
     * Closes every registered resource. With an earlier failure, closing errors are suppressed
     * into it; otherwise the first closing error is thrown.
     */
    @Override
    public void close() throws IOException {
        Throwable failure = thrown;
        while (!stack.isEmpty()) {
            Closeable closeable = stack.removeFirst();
            try {
                closeable.close();
            } catch (Throwable e) {
                if (failure == null) {
                    failure = e;
                } else {
                    suppressor.suppress(closeable, failure, e);
                }
            }
        }
        if (thrown == null && failure != null) {
            if (failure instanceof IOException) throw (IOException) failure;
            if (failure instanceof RuntimeException) throw (RuntimeException) failure;
            if (failure instanceof Error) throw (Error) failure;
            throw new AssertionError(failure);
        }
    }
}
