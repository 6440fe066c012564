// Stand-in for Cronet's Java URL request internals: the stream a response body is read from;
// closing it releases the connection.
package stream;

import java.io.Closeable;
import java.io.IOException;

public abstract class ResponseStream implements Closeable {
    @Override
    public abstract void close() throws IOException;
}
