// Stand-in for Firebase components' Provider (obfuscated hf.b_2; Firebase is not served): get()
// gives the provided value.
package hf;

public interface b_2 {
    Object get();
}
