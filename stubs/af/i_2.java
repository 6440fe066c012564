// Stand-in for FirebaseRemoteConfigSettings(.Builder) (obfuscated af.i_2): a = fetch timeout in
// seconds, b = minimum fetch interval in seconds.
package af;

public final class i_2 {

    public long a = 60L;
    public long b = bf.h.i;
}
