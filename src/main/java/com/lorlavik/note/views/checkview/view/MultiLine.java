/*
 * A multi-line edit view that hands the keyboard an EditTextInputConnection wrapper and re-enables
 * the keyboard's action key, so Enter can trigger the configured IME action.
 */
package com.lorlavik.note.views.checkview.view;

import events.EditTextEventListener;

import editing.EditTextInputConnection;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class MultiLine extends AppCompatEditText {


    public EditTextEventListener editTextEventListener;

    public MultiLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Software rendering is applied only on API levels 26 and 27; other versions keep the
        // default layer type.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // Clearing this flag stops a multi-line field from suppressing the editor action on Enter.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return new EditTextInputConnection(this, (InputConnection) inputConnection);
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setEditTextEventListener(EditTextEventListener keyPreImeListener) {
        this.editTextEventListener = keyPreImeListener;
    }

}
