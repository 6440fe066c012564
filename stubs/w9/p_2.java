// Stand-in for the Play services Tasks internal task as R8 renamed it (obfuscated w9.p_2): n(value)
// completes it with a result once.
package w9;

public class p_2 {
    private boolean complete;
    private Object result;

    public synchronized boolean n(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }
}
