// Stand-in for Cronet's Java URL request internals: the request's state machine and the response
// information it hands to its callback.
package transport;

import java.util.concurrent.atomic.AtomicInteger;

public class CallRequest {
    /** 0 not started, 1 started, 4 awaiting read (the values the app's steps compare against). */
    public final AtomicInteger state = new AtomicInteger(0);
    public Object responseInfo;
}
