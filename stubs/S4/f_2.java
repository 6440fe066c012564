// Stand-in for Play services tasks' OnSuccessListener (obfuscated S4.f_2).
package S4;

public interface f_2 {
    void onSuccess(Object result);
}
