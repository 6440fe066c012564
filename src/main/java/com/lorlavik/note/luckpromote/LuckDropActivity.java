/*
 * Shows a DropView inside the layout's container, wires its listener and a deferred setup task,
 * and counts in preferences how often the screen has been shown. finish and back press turn off
 * the transition animation. onDestroy stops the view's running animator and closes the dialog if
 * it is showing.
 */
package com.lorlavik.note.luckpromote;

import app.libraries.CallbackAdapter;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.ViewGroup;

import app.splash.ActivityHost;

import app.dialog.CornerDialog;

import drop.DropView;

import holder.CategoryViewHolder;

import java.util.ArrayList;

import np.NPFog;

import prefs.Preferences;

public class LuckDropActivity extends ActivityHost {
    public static final int NO_FLAGS = 0;
    public DropView dropView;
    public CornerDialog dialog;

    @Override
    public final void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen without a transition; onBackPressed
        // repeats this because it can end the activity too.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2135283311));

        ViewGroup content = findViewById(NPFog.d(2134955345));
        dropView = new DropView(this);
        // The view's matrix, paint and drop list are assigned here directly, before it is attached
        // to the container.
        dropView.matrix = new Matrix();
        dropView.paint = new Paint();
        dropView.drops = new ArrayList<>();
        content.addView(dropView);
        dropView.setListener(new CallbackAdapter(this, 23));
        // post defers the task to a later turn of the main thread's queue, after onCreate has
        // returned.
        content.post(new CategoryViewHolder(this, 25));
        // Read, add one, write back: a stored count of 2 becomes 3 on each creation.
        Preferences.putInt(Preferences.getInt(0, "PREF_FILE_LUCK_DROP",
                "PREF_KEY_LUCK_DROP_SHOW_COUNT") + 1, "PREF_FILE_LUCK_DROP",
                "PREF_KEY_LUCK_DROP_SHOW_COUNT");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DropView dropView = this.dropView;
        if (dropView.animator != null && dropView.animator.isRunning())
            dropView.animator.cancel();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
