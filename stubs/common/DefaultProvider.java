// Stand-in for Firebase's default system time provider (also passed as the emoji span factory).
package common;

public class DefaultProvider {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
