// Stand-in for a library listener registered as it is.
package listeners;

public interface DirectListener {
}
