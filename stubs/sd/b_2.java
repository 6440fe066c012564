// Stand-in for an obfuscated Firebase result value (sd.b_2; Firebase is not served).
package sd;

public class b_2 {
}
