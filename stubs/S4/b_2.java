// Stand-in for Play services tasks' Continuation (obfuscated S4.b_2): then(task) is what follows a
// finished task.
package S4;

public interface b_2 {
    Object then(i_2 task);
}
