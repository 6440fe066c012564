/*
 * Draws a floating action button: a filled, shadowed circle with an icon centered at a fraction of
 * the view's size. The circle color comes from a preference, either the palette color or a fixed
 * resource color. setBackColor can override it, and customColorSet then stops the event handlers
 * from recoloring. The view passes itself to c_2.b().h on attach and to c_2.b().j on detach. The
 * icon is rasterized once into cachedBitmap, and setIcon clears that cache.
 */
package com.lorlavik.note.home.view;

import prefs.Preferences;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lorlavik.note.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import np.NPFog;

import events.BackColorChangedEvent;
import app.model2.ThemeChangedEvent;

import theme.ColorPalette;

import vf.c_2;

public class ActionButton extends View {

    public final Paint circlePaint;

    public float iconScale = 0.5F;
    public Bitmap cachedBitmap;
    public Drawable iconDrawable;
    public boolean customColorSet;

    public ActionButton(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);

        circlePaint = new Paint();
        // Paint shadow layers on shapes render only in software on many Android versions, so the
        // view uses a software layer to keep the circle's shadow.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        updateColor();
        circlePaint.setAntiAlias(true);

        // The default plus icon is drawn at the default scale of 0.5.
        iconDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_plus, null);
    }

    public final void setIcon(Drawable drawable, float scale) {

        iconDrawable = drawable;
        // Clearing the cache makes the next onDraw rasterize the new drawable at the new scale.
        cachedBitmap = null;
        iconScale = scale;

        invalidate();
    }

    public void setCenterDrawable(Drawable drawable) {

        setIcon(drawable, 0.5F);
    }

    public final void updateColor() {

        int color;
        boolean far = Preferences.getBoolean("note_settings_preferences", "settings_home_button_color", false);

        // When the preference is true, the palette color for the context is used; otherwise the
        // fixed resource color is used.
        if (far) {

            color = ColorPalette.getColor(getContext());
        } else {

            color = getContext().getResources().getColor(NPFog.d(2135938574));
        }

        circlePaint.setColor(color);
    }

    @Override
    public final void onAttachedToWindow() {

        super.onAttachedToWindow();
        c_2.b().h(0, this);
        toString();
    }

    @Override
    public final void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        c_2.b().j(this);
        toString();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // The shadow drops by 2% of the height with a blur of 6. For a height of 100, it falls 2
        // px below the circle.
        float shadowLayer = this.getHeight() * 0.02F;

        int shadowColor = getResources().getColor(NPFog.d(2135938323));

        circlePaint.setShadowLayer(6.0F, 0.0F, shadowLayer, shadowColor);

        // The radius is 45% of the height. A 100x100 view gets its center at (50, 50) and a radius
        // of 45.
        canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, (float) this.getHeight() * 0.45F, circlePaint);

        if (cachedBitmap == null) {

            Drawable drawable = iconDrawable;
            // At scale 0.5, a 100x100 view gives a 50x50 icon bitmap.
            int width = (int) (getWidth() * iconScale);
            int height = (int) (getHeight() * iconScale);

            if (drawable == null) {

                cachedBitmap = null;
            } else {

                // Drawables that are not opaque need ARGB_8888 to keep their transparency. Opaque
                // ones fit in RGB_565.
                Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                Canvas dst = new Canvas(bitmap);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(dst);
                cachedBitmap = bitmap;
            }
        }

        Bitmap bitmap1 = cachedBitmap;
        // The offset centers the icon. With scale 0.5 and width 100, x is (1 - 0.5) * 100 / 2 =
        // 25, so the icon spans 25 to 75.
        float x = (1.0F - iconScale) * getWidth() / 2.0F;
        float y = (1.0F - iconScale) * getHeight() / 2.0F;
        if (bitmap1 != null) {

            canvas.drawBitmap(bitmap1, x, y, null);
        }
    }

    public void onEvent(BackColorChangedEvent event) {

        // An explicit color from setBackColor wins over preference and theme changes.
        if (customColorSet) {

            return;
        }

        updateColor();
        invalidate();
    }

    public void onEvent(ThemeChangedEvent event) {

        if (customColorSet) {

            return;
        }

        updateColor();
        invalidate();
    }

    public void setBackColor(int color) {

        // Passing the default resource color clears the override and returns to the
        // preference-driven color, so later events can recolor the button again.
        if (color == getContext().getResources().getColor(NPFog.d(2135938574))) {

            updateColor();
            customColorSet = false;
        } else {

            circlePaint.setColor(color);
            customColorSet = true;
        }

        invalidate();
    }
}
