// Stand-in for Firebase datatransport's Clock (obfuscated d8.a_2): c() is the current time in
// milliseconds. No network.
package d8;

public interface a_2 {
    long c();
}
