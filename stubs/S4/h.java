// Stand-in for Play services tasks' OnCompleteListener (obfuscated S4.h).
package S4;

public interface h {
    void onComplete(i_2 task);
}
