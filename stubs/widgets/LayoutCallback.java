// Stand-in for a library marker interface (R8-named widgets.LayoutCallback) of a merged class.
package widgets;

public interface LayoutCallback {
}
