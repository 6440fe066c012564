/*
 * Resolves a theme color attribute for a context, either as a plain color or as a ColorStateList,
 * and derives a disabled color from either source. getDisabledColor tries a stateful list first
 * and otherwise scales the plain color's alpha by the theme's disabledAlpha.
 */
package app.widget3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import graphics.ColorHelper;
import styleable.ThemeAttrs;
import support.ValueHolder;

public abstract class ColorStateHelper {
    public static final int[] statePressed = {android.R.attr.state_pressed};
    public static final int[] stateChecked = {android.R.attr.state_checked};
    /**
     * State set passed to getColorForState when getDisabledColor reads a stateful list.
     */
    public static final int[] stateDisabled = {-16842910};
    public static final int[] stateFocused = {android.R.attr.state_focused};
    public static final int[] emptyState = new int[0];
    /**
     * Holds one TypedValue per thread, so getDisabledColor resolves disabledAlpha without
     * allocating on each call.
     */
    public static final ThreadLocal themeValueCache = new ThreadLocal();
    /**
     * One-element attribute array shared by getThemeColor and getColorStateList; each call
     * overwrites slot 0 before obtaining styled values.
     */
    public static final int[] tempStateSet = new int[1];

    public static void checkStyleAttrs(Context context, View view) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttrs.appTheme);
        try {
            if (!obtainStyledAttributes.hasValue(117)) {
                view.getClass().toString();
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if the check throws.
            obtainStyledAttributes.recycle();
        }
    }

    public static int getDisabledColor(Context context, int i) {
        ColorStateList colorStateList = getColorStateList(context, i);
        if (colorStateList != null && colorStateList.isStateful()) {
            // Falls back to the list's default color when it has no entry for the disabled state.
            return colorStateList.getColorForState(stateDisabled, colorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = themeValueCache;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float f = typedValue.getFloat();
        int themeColor = getThemeColor(context, i);
        // Example: alpha 255 and disabledAlpha 0.5 give round(127.5) = 128 as the alpha passed to
        // withAlpha.
        return ColorHelper.withAlpha(themeColor, Math.round(Color.alpha(themeColor) * f));
    }

    public static int getThemeColor(Context context, int i) {
        int[] iArr = tempStateSet;
        iArr[0] = i;
        ValueHolder holder = ValueHolder.obtainStyled(context, null, iArr);
        try {
            // Returns 0 when the attribute does not resolve to a color.
            return ((TypedArray) holder.data).getColor(0, 0);
        } finally {
            holder.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        int[] iArr = tempStateSet;
        iArr[0] = i;
        ValueHolder holder = ValueHolder.obtainStyled(context, null, iArr);
        try {
            return holder.getColorStateList(0);
        } finally {
            holder.recycle();
        }
    }
}
