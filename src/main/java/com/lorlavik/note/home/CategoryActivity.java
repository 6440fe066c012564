/*
 * A dialog-sized screen for creating or editing a category's name and color. onCreate sizes the
 * window to a fraction of the display width and wires the save, cancel and color views to
 * CategoryActionListener instances told apart by the codes 0, 1 and 2. When the intent carries no
 * "category", a new NoteAttachmentItem is given a random palette color. finish() clears focus and
 * hides the soft keyboard before closing with no transition animation.
 */
package com.lorlavik.note.home;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import a0.FocusHelper;

import androidx.core.view.ViewHelperApi30;

import app.splash.ActivityHost;

import java.util.Objects;
import java.util.Random;

import app.attachment.NoteAttachmentItem;

import np.NPFog;

import theme.ColorPalette;

import home.listener.CategoryActionListener;

public class CategoryActivity extends ActivityHost
{
    public final static int DEFAULT_ID = 0;

    public Button saveButton;
    public ImageView colorImageView;

    public EditText nameEditText;

    public NoteAttachmentItem category;
    public int categoryColor;

    @Override
    public final void finish()
    {
        // The keyboard is hidden only when some view holds focus, through a helper chosen by API
        // level: ViewHelperApi30 from 30, FocusHelper below.
        if (getCurrentFocus() != null)
        {
            View view = getCurrentFocus();
            Objects.toString(view);
            if (view != null)
            {
                view.clearFocus();
            }
            FocusHelper focusHelper;
            if (Build.VERSION.SDK_INT >= 30)
            {
                ViewHelperApi30 helperApi30 = new ViewHelperApi30(view, 2);
                focusHelper = helperApi30;
                helperApi30.view = view;
            }
            else
            {
                focusHelper = new FocusHelper(view, 2);
            }
            focusHelper.hideSoftInput();
        }

        super.finish();
        // Zero animation resources right after super.finish() close the dialog with no exit
        // transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(NPFog.d(2135283242));

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // window width relative to the display width
        lp.width = (int) (display.getWidth() * 0.86f);

        // On a 1080-pixel-wide display the width is 928.8, truncated to 928.
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(getDrawable(NPFog.d(2135021197)));

        nameEditText = findViewById(NPFog.d(2134955655));

        saveButton = findViewById(NPFog.d(2134955828));
        saveButton.setOnClickListener(new CategoryActionListener(this, 0));

        Button cancelButton = findViewById(NPFog.d(2134955174));
        cancelButton.setOnClickListener(new CategoryActionListener(this, 1));

        colorImageView = findViewById(NPFog.d(2134955770));
        colorImageView.setOnClickListener(new CategoryActionListener(this, 2));

        category = getIntent().getParcelableExtra("category");
        if (category == null)
        {
            category = new NoteAttachmentItem();
            int[] colors = ColorPalette.palette;
            // The color is stored as the decimal string of a palette int picked uniformly at
            // random.
            category.color = String.valueOf(colors[new Random().nextInt(colors.length)]);
        }

        // The color string must parse as a decimal int; a negative ARGB value such as "-16776961"
        // parses fine, but a null or non-numeric string makes onCreate throw
        // NumberFormatException.
        categoryColor = Integer.parseInt(category.getColor3());

        nameEditText.setText(category.getTitle());
        nameEditText.requestFocus();

        String colorName = category.getColor3();
        if (colorName != null && colorName.length() > 0)
        {
            Drawable drawable = colorImageView.getDrawable();
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other users of the same drawable.
            drawable = drawable.mutate();
            drawable.setColorFilter(Integer.parseInt(colorName), PorterDuff.Mode.SRC_ATOP);
        }

        // INVISIBLE hides the save button while the title is empty but keeps its space in the
        // layout.
        saveButton.setVisibility(TextUtils.isEmpty(category.getTitle()) ? View.INVISIBLE : View.VISIBLE);
    }
}
