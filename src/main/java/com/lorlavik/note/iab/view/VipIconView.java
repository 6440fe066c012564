/*
 * Custom view that draws a drawable resource rendered into a square bitmap and, while not enabled,
 * recolours the icon's pixels flat grey. onSizeChanged rebuilds the bitmap for each new size,
 * onDraw composites it in an offscreen layer, and setVipEnable switches the state and requests a
 * redraw.
 */
package com.lorlavik.note.iab.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import np.NPFog;

public class VipIconView extends View {
    public final RectF bounds = new RectF();
    public boolean enabled;
    public Paint fillPaint;
    public int fillColor;
    public Paint bitmapPaint;
    public PorterDuffXfermode xfermode;
    public Bitmap vipBitmap;

    public VipIconView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    public final void initPaints() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);
        fillPaint.setFilterBitmap(true);

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        fillColor = Color.parseColor("#C0C0C0");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The offscreen layer is what makes SRC_IN work: the grey rectangle keeps only the pixels
        // the icon already covers in this layer, so transparent areas stay transparent instead of
        // turning grey.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), fillPaint, Canvas.ALL_SAVE_FLAG);

        canvas.drawBitmap(vipBitmap, 0, 0, bitmapPaint);
        // Paint the icon grey when VIP is not enabled
        if (!enabled) {
            fillPaint.setXfermode(xfermode);
            fillPaint.setColor(fillColor);
            canvas.drawRect(bounds, fillPaint);
            fillPaint.setXfermode(null);
        }

        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The bitmap is a square of the smaller side drawn at the top-left, while bounds spans the
        // whole view: a 200×120 view gets a 120×120 icon, and the grey pass still reaches only the
        // icon's pixels.
        int size = Math.min(w, h);

        bounds.set(0, 0, w, h);

        Bitmap oldBitmap = vipBitmap;
        // The previous bitmap is recycled to release its pixel memory before a new one is made for
        // the new size.
        if (oldBitmap != null && !oldBitmap.isRecycled()) {
            oldBitmap.recycle();
            vipBitmap = null;
        }

        Drawable drawable = getResources().getDrawable(NPFog.d(2135021372));
        Bitmap bitmap = Bitmap.createBitmap(size, size,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        vipBitmap = bitmap;
    }

    public void setVipEnable(boolean enable) {
        enabled = enable;
        initPaints();
        invalidate();
    }
}
