/*
 * Stand-in for an R8-merged library class (outside code), one per kind: kind 13 is the ads SDK's
 * initialization config (a: application id, c: request configuration, b: extras); kind 1 the
 * Firebase transport's report config.
 */
package work;

public final class m_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public m_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.a = first;
        if (kind == 13) {
            this.c = second;
            this.b = third;
        } else {
            this.b = second;
            this.c = third;
        }
    }
}
