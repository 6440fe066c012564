package com.lorlavik.note.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView in a frame that rebounds: dragged past its top or bottom, the list follows the
 * finger at half the distance and springs back when released. The list screens take the inner
 * list with getRecyclerView().
 */
public class ReboundRecyclerView extends FrameLayout {

    private final RecyclerView recyclerView;
    private float lastY;
    private boolean dragging;

    public ReboundRecyclerView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public ReboundRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.setOnTouchListener((v, event) -> rebound(event));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private boolean rebound(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - lastY;
                lastY = event.getRawY();
                boolean atTop = !recyclerView.canScrollVertically(-1);
                boolean atBottom = !recyclerView.canScrollVertically(1);
                float shift = recyclerView.getTranslationY();
                if (dragging || (dy > 0 && atTop) || (dy < 0 && atBottom)) {
                    float next = shift + dy / 2;
                    // Back at rest: the list scrolls normally again.
                    if (dragging && Math.signum(next) != Math.signum(shift)) {
                        recyclerView.setTranslationY(0);
                        dragging = false;
                        return false;
                    }
                    dragging = true;
                    recyclerView.setTranslationY(next);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    recyclerView.animate().translationY(0).setDuration(250).start();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
}
