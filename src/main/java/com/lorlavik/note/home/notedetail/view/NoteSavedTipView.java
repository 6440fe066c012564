/*
 * A view that draws a filled, shadowed circle and a round-capped stroked path, laid out against
 * the screen's dimensions rather than its own. onSizeChanged picks a width and height from the
 * screen size according to the view's orientation. From these it sets the tick size, shadow and
 * stroke width, rebuilds a three-point tick shape in tickPath and binds pathMeasure to it. onDraw
 * paints the circle centred horizontally at 0.382 of the height, then animPath with strokePaint.
 */
package com.lorlavik.note.home.notedetail.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import tipview.ScrollClickListener;

import np.NPFog;

import work.ActionBarHelper;

public class NoteSavedTipView extends View {
    public boolean visible;
    public final Paint fillPaint = new Paint();
    public int width; // 宽度
    public int height; // 高度
    public final Paint strokePaint = new Paint();
    public int radius;

    public final Path animPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path tickPath = new Path();

    public float tickSize;

    public static final int DEFAULT_STATE = 0;

    public NoteSavedTipView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The click listener is attached once at construction with state DEFAULT_STATE.
        setOnClickListener(new ScrollClickListener(DEFAULT_STATE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            setForceDarkAllowed(false);
        }

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(getResources().getColor(NPFog.d(2135938573)));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(getResources().getColor(NPFog.d(2135938418)));
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        canvas.drawCircle(width / 2.0f, height * 0.38200003f, radius, fillPaint);
        canvas.drawPath(animPath, strokePaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        int minLen = ActionBarHelper.getScreenWidth(this.getContext());
        Context context = getContext();
        // screen height is cached once
        if (ActionBarHelper.screenHeight < 0)
        {
            ActionBarHelper.screenHeight = ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getHeight();
        }
        int maxLen = ActionBarHelper.screenHeight;

        // When the view is taller than wide, width gets the smaller screen side: a 1080 by 2340
        // screen gives width 1080 and height 2340, and a wider view gets them swapped.
        if (w < h)
        {
            width = Math.min(minLen, maxLen);
            height = Math.max(minLen, maxLen);
        }
        else
        {
            width = Math.max(minLen, maxLen);
            height = Math.min(minLen, maxLen);
        }

        // With a smaller side of 1080, tickSize is 0.618 * 1080 / 2 = 333.72.
        tickSize = 0.618f * Math.min(width, height) / 2;
        fillPaint.setShadowLayer(6.0f, 0.f, height * 0.002f, getResources().getColor(NPFog.d(2135938323)));

        // The stroke is 3.1% of the smaller side, about 33.5 pixels for 1080.
        strokePaint.setStrokeWidth(Math.min(width, height) * .031f);
        Path path = tickPath;
        path.reset();

        // For 1080 by 2340 the tick runs from about (406.5, 893.9) down to (523.3, 1002.3) and
        // then up to (690.2, 760.4).
        path.moveTo(width / 2.0f - tickSize / 2 * .8f, height * 0.38200003f);
        path.lineTo(width / 2.0f - tickSize / 2 * .1f, height * 0.38200003f + tickSize / 2 * .65f);
        path.lineTo(width / 2.0f + tickSize / 2 * .9f, height * 0.38200003f - tickSize / 2 * .8f);

        // forceClosed is false, so the measured length covers only the two drawn segments and not
        // a closing line.
        pathMeasure.setPath(path, false);
    }

    public void setViewColor(int color)
    {
        fillPaint.setColor(color);
    }
}
