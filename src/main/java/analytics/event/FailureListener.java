/*
 * Receives the exception from an operation that failed.
 */
package analytics.event;

public interface FailureListener {
    void onFailure(Exception e);
}
