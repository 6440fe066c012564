// Stand-in for Play services tasks' Continuation: turns a finished task into the next result.
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
