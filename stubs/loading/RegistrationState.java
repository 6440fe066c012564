/*
 * Stand-in for an R8-renamed AndroidX Loader as the code names it (outside code): its
 * registered listener and state flags.
 */
package loading;

public class RegistrationState {
    public Object listener;
    public boolean started;
    public boolean abandoned;
    public boolean reset;
    public boolean changed;

    /** Cancels a running load; returns whether one was cancelled. */
    public boolean cancel() {
        return false;
    }
}
