package com.lorlavik.note.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Attachment grid of the detail screen. It sits inside the note's scroll view, so it never scrolls
 * itself: it is always as tall as all its rows. updateHeight() re-measures it after the attachment
 * list changed.
 */
public class CustomGridView extends GridView {

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expanded = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expanded);
    }

    public void updateHeight() {
        requestLayout();
        invalidate();
    }
}
