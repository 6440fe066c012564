// Stand-in for Cronet's Java URL request internals: a counter of calls made.
package urlrequest;

public final class CallCounter {
    public int count;
}
