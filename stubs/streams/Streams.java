// Stand-in for Firebase Crashlytics' stream helper: closes without throwing.
package streams;

import java.io.Closeable;

public final class Streams {
    private Streams() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
