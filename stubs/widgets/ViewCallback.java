// Stand-in for a library marker interface (R8-named widgets.ViewCallback) of a merged class.
package widgets;

public interface ViewCallback {
}
