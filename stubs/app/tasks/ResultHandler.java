// Stand-in for the completion side of a Play services task (obfuscated app.tasks.ResultHandler):
// told when an intent has been handled.
package app.tasks;

public interface ResultHandler {
    void onComplete(Object result);
}
