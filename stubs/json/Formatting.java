/*
 * Stand-in for the ads SDK's JSON output style (outside code): PRETTY maps to Gson's pretty printing.
 */
package json;

public enum Formatting {
    COMPACT, PRETTY
}
