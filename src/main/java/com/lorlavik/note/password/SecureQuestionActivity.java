/*
 * Shows two security question and answer pairs stored in the "SecureQuestion" preferences and runs
 * in one of two modes. With "extra_function" equal to 2, the default, the decrypted questions and
 * answers are filled in for editing. With any other value, such as the 1 sent by
 * PasswordActivity's forgot link, the questions are read-only and the answers start empty. The
 * toolbar navigation and the confirm button are handled by SecureQuestionClickListener with
 * arguments 0 and 1.
 */
package com.lorlavik.note.password;

import runnable.InsetsRunnable;

import prefs.Preferences;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.lock.SecureQuestionClickListener;
import app.splash.ActivityHost;

import com.lorlavik.note.R;

import insets.InsetsHelper;

import np.NPFog;

import theme.ColorPalette;

public class SecureQuestionActivity extends ActivityHost {
    public static final int FUNCTION_NONE = 0;
    /**
     * Defaults to 2, so a missing extra opens the editable mode.
     */
    public int function = 2;
    public EditText question1Edit;
    public EditText answer1Edit;
    public EditText question2Edit;
    public EditText answer2Edit;
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(NPFog.d(2135283345));
        Toolbar toolbar = (Toolbar)this.findViewById(NPFog.d(2134955272));
        toolbar.setBackgroundColor(ColorPalette.getThemeColor(this));
        toolbar.setTitle(R.string.secure_question);
        InsetsHelper.applyInsets(toolbar, true, new InsetsRunnable(23, this, toolbar));
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new SecureQuestionClickListener(this, 0));
        this.question1Edit = (EditText)this.findViewById(NPFog.d(2134955579));
        this.answer1Edit = (EditText)this.findViewById(NPFog.d(2134955574));
        this.question2Edit = (EditText)this.findViewById(NPFog.d(2134955577));
        this.answer2Edit = (EditText)this.findViewById(NPFog.d(2134955572));
        // Mode 0 makes the file private to the app; PasswordActivity reads this same file to
        // decide whether to show its forgot link.
        this.preferences = this.getSharedPreferences("SecureQuestion", 0);
        this.function = this.getIntent().getIntExtra("extra_function", this.function);
        // Questions are shown in both modes; a missing key yields an empty string, which goes
        // through decrypt.
        this.question1Edit.setText(Preferences.decrypt(this.preferences.getString("Question1", "")));
        this.question2Edit.setText(Preferences.decrypt(this.preferences.getString("Question2", "")));
        TextView titleView = (TextView)this.findViewById(NPFog.d(2134955837));
        if (this.function == 2) {
            // Stored answers are filled in only in edit mode, so in verify mode the user must type
            // them.
            this.answer1Edit.setText(Preferences.decrypt(this.preferences.getString("Answer1", "")));
            this.answer2Edit.setText(Preferences.decrypt(this.preferences.getString("Answer2", "")));
            titleView.setText(R.string.set_secure_question);
        } else {
            // Turning off both kinds of focus and removing the underline background makes each
            // question read as plain text that cannot be edited.
            this.question1Edit.setFocusable(false);
            this.question1Edit.setFocusableInTouchMode(false);
            this.question1Edit.setBackground(null);
            this.question2Edit.setFocusable(false);
            this.question2Edit.setFocusableInTouchMode(false);
            this.question2Edit.setBackground(null);
            titleView.setText(R.string.verify_secure_question);
        }

        View confirmButton = (Button)this.findViewById(NPFog.d(2134955750));
        Drawable background = confirmButton.getBackground();
        if (background != null) {
            // mutate() gives the button its own copy of the drawable, so the tint does not change
            // other views that share it; a null background is left alone.
            background = background.mutate();
            background.setTint(ColorPalette.getThemeColor(this));
            confirmButton.setBackground(background);
        }

        confirmButton.setOnClickListener(new SecureQuestionClickListener(this, 1));
    }
}
