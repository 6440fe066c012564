package holder;

import com.lorlavik.note.luckpromote.LuckDropActivity;

/**
 * A small task of the lucky-drop screen, by kind. Kind 25: posted once the screen's content is laid
 * out, starts the drop animation over its full size.
 */
public final class CategoryViewHolder implements Runnable {
    public final LuckDropActivity activity;
    public final int kind;

    public CategoryViewHolder(LuckDropActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.dropView.start();
    }
}
