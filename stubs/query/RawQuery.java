// Stand-in for androidx.sqlite's SimpleSQLiteQuery as the merged code names it: SQL text and its
// arguments. The int is the Kotlin default-argument mask: bit 1 set means no arguments were given.
package query;

public final class RawQuery {
    public final String sql;
    public final String[] args;

    public RawQuery(String sql, int defaults) {
        this.sql = sql;
        this.args = null;
    }

    public RawQuery(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }
}
