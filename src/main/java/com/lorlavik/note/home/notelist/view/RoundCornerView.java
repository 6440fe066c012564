/*
 * Fills the view with a rounded rectangle in the color given to setColor, which also turns on
 * anti-aliasing.
 */
package com.lorlavik.note.home.notelist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RoundCornerView extends View {
    public int color;

    public final Paint paint = new Paint();

    public RoundCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(color);
        // Both corner radii are a quarter of the width, so an 80px-wide view gets 20px corners
        // whatever its height.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), getWidth() / 4f, getWidth() / 4f, paint);
    }

    /**
     * The new color shows only at the next draw, since no redraw is requested here.
     */
    public void setColor(int color) {
        this.color = color;
        paint.setAntiAlias(true);
    }
}
