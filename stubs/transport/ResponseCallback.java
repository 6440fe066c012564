// Stand-in for Cronet's Java URL request internals: a step run on the request's executor that may
// fail with an I/O error (Cronet's CheckedRunnable).
package transport;

import java.io.IOException;

public interface ResponseCallback {
    void run() throws IOException;
}
