// Stand-in for an obfuscated Firebase marker interface (id.a_2; Firebase is not served).
package id;

public interface a_2 {
}
