// Stand-in for an obfuscated Google Mobile Ads next-gen SDK error (outside code): an unchecked
// failure with a reason code.
package a2;

public class c_2 extends RuntimeException {
    public final int a;

    public c_2(int code) {
        super("code " + code);
        this.a = code;
    }
}
