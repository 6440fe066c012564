// Stand-in for an obfuscated Firebase listener (w6.b_2; Firebase is not served): a(value) is told
// the current value.
package w6;

public class b_2 {
    public volatile Object last;

    public void a(Object value) {
        last = value;
    }
}
