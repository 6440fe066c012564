// Stand-in for an obfuscated Firebase wrapper (ff.l_2; Firebase is not served) around one ee.b_2.
package ff;

public final class l_2 {
    public final ee.b_2 a;

    public l_2(ee.b_2 value) {
        this.a = value;
    }
}
