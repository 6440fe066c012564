package app.dragdrop;

import android.graphics.Point;
import android.view.View;

/**
 * Builds a drag shadow the size of the base view, with the touch point offset from its top-left
 * corner.
 */
public final class DragShadow extends View.DragShadowBuilder {
    public DragShadow(View base) {super(base);}

    @Override
    public final void onProvideShadowMetrics(Point size, Point touch) {
        View v = getView();
        int w = v.getWidth();
        // Clamp to at least 1 pixel, because the platform rejects a drag shadow with a zero or
        // negative size.
        if (w <= 0) w = 1;
        int h = v.getHeight();
        if (h <= 0) h = 1;
        size.set(w, h);
        touch.set(10, 20);
    }
}
