// Stand-in for Firebase Installations' API (obfuscated u6.d_2; Firebase is not served): b(request)
// takes one installation request.
package u6;

public interface d_2 {
    void b(m6.c_2 request);
}
