// Stand-in for RecyclerView's AdapterHelper.UpdateOp under its R8 name (package-private in the
// real library): a the command (1 add, 2 remove, 4 update, 8 move), b the start position, d the
// item count (or target position for a move), c the payload.
package androidx.recyclerview.widget;

public final class a_2 {
    public final int a;
    public final int b;
    public final Object c;
    public final int d;

    public a_2(int command, int positionStart, int itemCount, Object payload) {
        this.a = command;
        this.b = positionStart;
        this.d = itemCount;
        this.c = payload;
    }
}
