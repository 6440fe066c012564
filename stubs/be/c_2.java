// Stand-in for Firebase's event Subscriber (obfuscated be.c_2).
package be;

public interface c_2 {

    void a(jc.f_2 handler);
}
