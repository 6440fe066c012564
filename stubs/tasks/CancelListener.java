// Stand-in for Play services tasks' OnCanceledListener.
package tasks;

public interface CancelListener {
    void onCanceled();
}
