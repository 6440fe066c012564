package com.lorlavik.note.home.notelist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorlavik.note.R;

public class DiffusionView extends View {
    private Paint paint = new Paint();
    private float radius;

    public DiffusionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.gray_bg));
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centered on the bottom-right corner, so only the quarter circle inside the view bounds
        // is drawn; radius is in pixels.
        canvas.drawCircle(getWidth(), getHeight(), radius, paint);
    }
}
