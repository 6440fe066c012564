// Stand-in for an obfuscated library callback (gb.i_2) told, with a state code, that its view was
// hidden.
package gb;

public interface i_2 {
    void a(int state);
}
