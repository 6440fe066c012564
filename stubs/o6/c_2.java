// Stand-in for an obfuscated Firebase transport event (o6.c_2; Firebase is not served).
package o6;

public class c_2 {
}
