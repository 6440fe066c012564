// Stand-in for a library marker interface (R8-named listeners.DismissListener) of a merged class.
package listeners;

public interface DismissListener {
}
