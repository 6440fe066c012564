package app.handler;

/** Receives the failure of a local backup job (app.async.TaskRunner case 8) on the main thread. */
public interface ExceptionHandler {
    void handle(Exception e);
}
