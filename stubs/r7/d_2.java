// Stand-in for Firebase datatransport's Priority (obfuscated r7.d_2): the upload priorities the
// scheduler keeps a config for. No network.
package r7;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
