// Stand-in for an obfuscated Firebase request value (m6.c_2; Firebase is not served).
package m6;

public class c_2 {
}
