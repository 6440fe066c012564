/*
 * Stand-in for an R8-renamed Material Components class (the dropdown-menu end-icon delegate, private in the real package) (outside code).
 */
package hb;

public class h {
    public long o;
    public boolean m;

    public void t() {
    }
}
