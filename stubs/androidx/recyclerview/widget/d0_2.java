// Stand-in for an R8-named RecyclerView-side marker interface of a merged class (no members are called).
package androidx.recyclerview.widget;

public interface d0_2 {
}
