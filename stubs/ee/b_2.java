// Stand-in for an obfuscated Firebase component value (ee.b_2; Firebase is not served).
package ee;

public class b_2 {
}
