// Hands on to RecyclerView's package-private members (real library, same package) for the merged
// AdapterHelper callback in app.libraries.CallbackAdapter, whose lines read them directly.
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecyclerViewInternals {

    private RecyclerViewInternals() {
    }

    public static RecyclerView.ViewHolder holderOf(View child) {
        return RecyclerView.getChildViewHolderInt(child);
    }

    public static int position(RecyclerView.ViewHolder holder) {
        return holder.mPosition;
    }

    public static int flags(RecyclerView.ViewHolder holder) {
        return holder.mFlags;
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }

    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    public static void addFlags(RecyclerView.ViewHolder holder, int flags) {
        holder.addFlags(flags);
    }

    public static void offsetPosition(RecyclerView.ViewHolder holder, int offset) {
        holder.offsetPosition(offset, false);
    }

    /** The holder's change payloads, or null before the first one. */
    public static List<Object> payloads(RecyclerView.ViewHolder holder) {
        return holder.mPayloads;
    }

    /** Creates the payload list and its read-only view. */
    public static void newPayloads(RecyclerView.ViewHolder holder) {
        holder.mPayloads = new ArrayList<>();
        holder.mUnmodifiedPayloads = Collections.unmodifiableList(holder.mPayloads);
    }

    public static void markInsetsDirty(View child) {
        ((RecyclerView.LayoutParams) child.getLayoutParams()).mInsetsDirty = true;
    }

    /** The views the child helper keeps hidden (e.g. disappearing ones). */
    public static List<View> hiddenViews(RecyclerView recyclerView) {
        return recyclerView.mChildHelper.mHiddenViews;
    }

    public static RecyclerView.Recycler recycler(RecyclerView recyclerView) {
        return recyclerView.mRecycler;
    }

    public static ArrayList<RecyclerView.ViewHolder> cachedViews(RecyclerView.Recycler recycler) {
        return recycler.mCachedViews;
    }

    public static void recycleCachedViewAt(RecyclerView.Recycler recycler, int index) {
        recycler.recycleCachedViewAt(index);
    }

    public static void setItemsChanged(RecyclerView recyclerView) {
        recyclerView.mItemsChanged = true;
    }

    public static void setItemsAddedOrRemoved(RecyclerView recyclerView) {
        recyclerView.mItemsAddedOrRemoved = true;
    }

    public static void setStructureChanged(RecyclerView recyclerView) {
        recyclerView.mState.mStructureChanged = true;
    }
}
