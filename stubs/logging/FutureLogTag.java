// Stand-in for ConstraintTrackingWorker's log tag holder (logging.FutureLogTag): the code reads
// code only to have the class loaded before it logs.
package logging;

public final class FutureLogTag {
    public static int code;

    private FutureLogTag() {
    }
}
