// Stand-in for Play services tasks' SuccessContinuation (obfuscated S4.d_2): t(result) gives the
// task that follows a successful one.
package S4;

public interface d_2 {
    i_2 t(Object result);
}
