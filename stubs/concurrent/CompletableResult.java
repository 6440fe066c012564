// Stand-in for the Tasks API's result sink (obfuscated concurrent.CompletableResult): completed once
// with a value or an exception.
package concurrent;

public interface CompletableResult {
    void set(Object value);

    void setException(Exception exception);
}
