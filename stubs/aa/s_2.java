// Stand-in for an obfuscated Google Mobile Ads SDK holder (aa.s_2; outside code): D() gives its
// current state, whose a is the held value.
package aa;

public class s_2 {
    private final State state = new State();

    public State D() {
        return state;
    }

    public static final class State {
        public volatile Object a;
    }
}
