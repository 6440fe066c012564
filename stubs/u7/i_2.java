// Stand-in for Firebase datatransport's TransportContext (obfuscated u7.i_2): the backend, extras
// and priority a batch of events is sent under. No network.
package u7;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final r7.d_2 c;

    public i_2(String backendName, byte[] extras, r7.d_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }
}
