package app.dragdrop;

import runner.CategoryViewHolder;

import android.animation.LayoutTransition;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import checklist.ChecklistItemView;

/**
 * Reorders items by moving the dragged view into the slot of the item it enters, and auto-scrolls
 * the nearest enclosing ScrollView or NestedScrollView near its edges.
 */
public final class DragListener implements View.OnDragListener {

    public Thread scrollThread;
    public ViewGroup scrollContainer;
    /**
     * Guards the auto-scroll so at most one scroll thread is started at a time.
     */
    public boolean scrolling;
    // 0 while dragging near the top edge, 1 near the bottom edge
    public int scrollState;
    public float dragY;
    public LayoutTransition savedTransition;

    public static boolean hasTag(View view, String value) {
        return view.getTag() != null && view.getTag().equals(value);
    }

    public final void stopScroll() {
        // Does nothing unless a scroll is running. The flag is cleared before the interrupt.
        if (!scrolling) {
            return;
        }
        scrolling = false;
        if (scrollThread != null && scrollThread.isAlive()) {
            scrollThread.interrupt();
        }
    }

    @Override
    public final boolean onDrag(View target, DragEvent event) {
        if (event == null) return false;
        final int action = event.getAction();
        // Drags whose local state is not a View are ignored. The view's parent is the item that
        // gets moved.
        if (!(event.getLocalState() instanceof View)) return false;
        View dragView = (View) event.getLocalState();
        View dropView = (View) dragView.getParent();
        View view = (View) dropView.getParent();
        // Find the nearest scrolling ancestor of the moved item. Events outside one are rejected.
        while (view != null) {
            if (view instanceof ScrollView || view instanceof NestedScrollView) {
                break;
            }
            view = (View) view.getParent();
        }
        if (view instanceof ScrollView || view instanceof NestedScrollView) {
            scrollContainer = (ViewGroup) view;
        } else {
            // not in scroll view, just a sanity check
            return false;
        }

        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                ViewGroup gridOrList = (ViewGroup) dropView.getParent();
                // The container's layout transition is removed for the whole drag so each reorder
                // is applied without animation. ACTION_DROP or ACTION_DRAG_ENDED puts it back.
                if (gridOrList.getLayoutTransition() != null) {
                    savedTransition = gridOrList.getLayoutTransition();
                    gridOrList.setLayoutTransition(null);
                }
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
                // Only an item entering another item reorders. Any other enter is accepted without
                // changes.
                if (hasTag(target, "item") && hasTag(dropView, "item")) {
                    ChecklistItemView draggedItem = (ChecklistItemView) dropView;
                    ChecklistItemView targetItem = (ChecklistItemView) target;
                    com.bumptech.glide.b_2.k();
                    stopScroll();
                    dropView.setVisibility(View.INVISIBLE);
                    ViewGroup grid = (ViewGroup) dropView.getParent();
                    // The index is taken before removal, so the dragged view lands in the target's
                    // old slot either way. For example, dragged at 1 and target at 3 gives the
                    // dragged view slot 3 with the target at 2.
                    int index = grid.indexOfChild(target);
                    grid.removeView(dropView);
                    grid.addView(dropView, index);
                    return true;
                }
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                if (!hasTag(target, "list")) return false;
                dragY = event.getY();
                // see if target is in the scroll viewable area
                int offset = 0;
                int scrollY = scrollContainer.getScrollY();
                // Walks up from the target, adding the heights of the earlier siblings at each
                // level, until the parent is the scroll container. This case leaves only through
                // these returns, so it never falls into ACTION_DRAG_EXITED.
                while (true) {
                    ViewGroup group = (ViewGroup) target.getParent();
                    int index = group.indexOfChild(target);
                    for (int i = 0; i < index; i++) {
                        offset += group.getChildAt(i).getHeight();
                    }
                    if (group.equals(scrollContainer)) {
                        // A drag within 100 px of the visible top sets state 0. A drag within 100
                        // px of the bottom sets state 1. Anywhere else stops the scroll.
                        if ((dragY - (scrollY - offset)) < 100) { // top 100 px
                            scrollState = 0;
                            if (!scrolling) {
                                scrolling = true;
                                // A new thread is started only when none is running. A running
                                // thread only sees the changed scrollState.
                                scrollThread = new Thread(new CategoryViewHolder(this, 1));
                                scrollThread.start();
                            }
                        }
                        else if ((scrollContainer.getHeight() - (dragY - (scrollY - offset))) < 100) { // bottom 100 px
                            scrollState = 1;
                            if (!scrolling) {
                                scrolling = true;
                                scrollThread = new Thread(new CategoryViewHolder(this, 1));
                                scrollThread.start();
                            }
                        } else stopScroll();
                        return true;
                    }
                    target = group;
                }
            case DragEvent.ACTION_DRAG_EXITED:
                if (hasTag(target, "list")) stopScroll();
                // The dragged item is shown again only when the drag leaves its own container.
                if (target.equals(dropView.getParent())) {
                    dropView.setVisibility(View.VISIBLE);
                    return true;
                }
                return true;
            case DragEvent.ACTION_DROP:
            case DragEvent.ACTION_DRAG_ENDED:
                ((ViewGroup) dropView.getParent()).setLayoutTransition(savedTransition);
                stopScroll();
                dropView.setVisibility(View.VISIBLE);
                return true;
            default:
                break;
        }

        return true;
    }
}
