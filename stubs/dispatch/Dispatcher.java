// Stand-in for a library marker interface (R8-named dispatch.Dispatcher) of a merged class.
package dispatch;

public interface Dispatcher {
}
