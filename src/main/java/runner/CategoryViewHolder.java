package runner;

import app.dragdrop.DragListener;

/**
 * Work run on a thread of its own, by kind. Kind 1: the auto-scroll of a checklist drag: while
 * the DragListener is scrolling, its scroll container moves 10 px every 10 ms, up in scroll state
 * 0 and down in state 1.
 */
public final class CategoryViewHolder implements Runnable {

    public final DragListener listener;
    public final int kind;

    public CategoryViewHolder(DragListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        DragListener listener = this.listener;
        while (listener.scrolling && !Thread.currentThread().isInterrupted()) {
            final int step = listener.scrollState == 0 ? -10 : 10;
            listener.scrollContainer.post(() -> listener.scrollContainer.scrollBy(0, step));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
