/*
 * Runs a PIN screen in one of three modes taken from the "INTENT_EXTRA_STATE" extra: 0 sets a new
 * password, 1 unlocks, and 2 confirms identity. onCreate collects four dot images and attaches a
 * PasswordNumberView whose MultiHandler listener targets this activity. The view then reads and
 * writes this activity's public state, firstEntry, dotViews, handler and dialog fields directly,
 * so they must all be set up in onCreate before any key is pressed. Wrong entries end in
 * shakeError, and results from secure-question screens come back through onActivityResult under
 * request codes 10010 and 10086.
 */
package com.lorlavik.note.password;

import prefs.Preferences;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.b1_2;

import app.dialog.CornerDialog;
import app.security.MultiHandler;
import app.security.PasswordClickListener;
import app.security.PasswordResetTask;
import app.splash.ActivityHost;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.ActionClickListener;
import com.lorlavik.note.password.view.PasswordNumberView;

import insets.InsetsHelper;

import listener.InsetsListener;

import java.util.ArrayList;
import java.util.Iterator;

import security.MetadataReader;

import np.NPFog;

import theme.ColorPalette;

import tracker.ActivityTracker;

public class PasswordActivity extends ActivityHost {
    public static final int DEFAULT_STATE = 0;
    /**
     * Built on the thread that constructs the activity; shakeError, the back-press timeout and
     * PasswordNumberView all post delayed work through it.
     */
    public final Handler handler = new Handler();

    /**
     * In set mode this holds the first full entry; PasswordNumberView treats an empty list as the
     * first pass and a filled one as the confirmation pass.
     */
    public final ArrayList firstEntry = new ArrayList();
    public int state = 0;

    /**
     * Set by the first back press in unlock mode; while it is true, a second press closes every
     * tracked activity.
     */
    public boolean backPressedOnce;
    public TextView titleText;
    public TextView subtitleText;
    public View forgotView;
    /**
     * Dots in on-screen order: index i is filled when the i-th digit is typed and cleared when it
     * is deleted.
     */
    public final ArrayList dotViews = new ArrayList();

    public PasswordNumberView numberView;
    public AlertDialog dialog;

    public final MultiHandler numberListener = new MultiHandler(this, 0);

    /**
     * Sets every dot to the same error drawable, then runs a 375 ms horizontal shake whose values
     * alternate 0, -20, 0, 20, which gives three full swings in twelve steps.
     */
    public static void shakeError(PasswordActivity activity) {
        Iterator iterator = activity.dotViews.iterator();

        while(iterator.hasNext()) {
            ImageView dotView = (ImageView)iterator.next();
            dotView.setImageDrawable(activity.getDrawable(NPFog.d(2135021407)));
        }

        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, -20.0F, 0.0F, 20.0F, 0.0F, -20.0F, 0.0F, 20.0F, 0.0F, -20.0F, 0.0F, 20.0F, 0.0F});
        animator.addUpdateListener(new b1_2(activity, 3));
        animator.setDuration(375L);
        animator.start();
        // The delay equals the animator duration, so the follow-up task runs just as the shake
        // ends.
        activity.handler.postDelayed(new PasswordResetTask(activity, 2), 375L);
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after finish so the closing screen leaves without a transition animation.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only codes 10010 and 10086 are handled here; any other code goes to the superclass.
        if (requestCode != 10010) {
            if (requestCode != 10086) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            if (resultCode == RESULT_OK) {
                // On success the stored encoded password is replaced with an empty string and the
                // password flag is turned off before the tip dialog is shown.
                Preferences.putString("password_preferences", "encode_password", "");
                MetadataReader.setPasswordEnabled(false);
                TypedValue value = new TypedValue();
                getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);

                int resourceId = value.resourceId;
                View dialogView = LayoutInflater.from(this)
                            .inflate(NPFog.d(2135283205), null);
                TextView messageView = (TextView)dialogView.findViewById(NPFog.d(2134955745));
                TextView confirmView = (TextView)dialogView.findViewById(NPFog.d(2134955750));
                messageView.setText(R.string.password_released_tip);
                ((TextView)dialogView.findViewById(NPFog.d(2134955678))).setVisibility(View.GONE);
                CornerDialog cornerDialog = new CornerDialog(this, resourceId, 1);
                // Not cancelable, so the dialog can be left only through its confirm button.
                cornerDialog.setCancelable(false);
                cornerDialog.setView(dialogView);
                cornerDialog.show();
                confirmView.setOnClickListener(new ActionClickListener(this, cornerDialog, 5));
            }
            return;
        }

        // Code 10010 acts only while the dialog saved by PasswordNumberView after a new password
        // exists; if it is null, a successful result does nothing.
        if (resultCode == RESULT_OK) {
            AlertDialog currentDialog = this.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
                this.showResetDialog();
            }
        }

    }

    @Override
    public final void onBackPressed() {
        int currentState = this.state;
        // Modes 0 and 2 use normal back behaviour, and mode 1 needs two presses within three
        // seconds; any other state ignores back.
        if (currentState == 0 || currentState == 2) {
            super.onBackPressed();
        } else if (currentState == 1) {
            if (this.backPressedOnce) {
                for (Object activity : ActivityTracker.activities) {
                    ((Activity) activity).finish();
                }
                // Cleared after finishing so the tracker does not keep references to finished
                // activities.
                ActivityTracker.activities.clear();
            } else {
                Toast.makeText(this.getApplicationContext(), this.getString(NPFog.d(2136725022)), Toast.LENGTH_SHORT)
                        .show();
                this.backPressedOnce = true;
                this.handler.postDelayed(new PasswordResetTask(this, 0), 3000L);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to mode 0, setting a new password.
        this.state = this.getIntent().getIntExtra("INTENT_EXTRA_STATE", 0);
        this.setContentView(NPFog.d(2135283221));
        final View headerView = this.findViewById(NPFog.d(2134955193));
        final Toolbar toolbar = this.findViewById(NPFog.d(2134955272));
        headerView.setBackgroundColor(ColorPalette.getThemeColor(this));
        final View contentView = this.findViewById(NPFog.d(2134955119));
        InsetsHelper.applyInsets(headerView, true, new InsetsListener(headerView, toolbar, contentView, 8));
        toolbar.setTitle("");
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ImageView firstDot = (ImageView) this.findViewById(NPFog.d(2134955109));

        ImageView secondDot = (ImageView) this.findViewById(NPFog.d(2134955108));

        ImageView thirdDot = (ImageView) this.findViewById(NPFog.d(2134955107));

        ImageView fourthDot = (ImageView) this.findViewById(NPFog.d(2134955106));

        // The order must match the dots' on-screen order, because PasswordNumberView indexes this
        // list by digit position.
        this.dotViews.add(firstDot);
        this.dotViews.add(secondDot);
        this.dotViews.add(thirdDot);
        this.dotViews.add(fourthDot);
        this.numberView = this.findViewById(NPFog.d(2134955118));
        // Without this listener the keypad returns at once on every key, so no digit is recorded.
        this.numberView.setPasswordListener(this.numberListener);
        this.titleText = this.findViewById(NPFog.d(2134955293));
        this.subtitleText = this.findViewById(NPFog.d(2134955292));
        ImageView iconView = (ImageView) this.findViewById(NPFog.d(2134955896));
        this.forgotView = this.findViewById(NPFog.d(2134955882));
        // Runs before the forgot link is set up; in mode 0 it hides that link.
        this.updateTitles(this.state);
        // The forgot link appears only in modes 1 and 2, and only when both questions and both
        // answers in "SecureQuestion" are non-empty.
        if (this.state == 1 || this.state == 2) {
            SharedPreferences secureQuestionSP = this.getSharedPreferences("SecureQuestion", 0);
            if (!TextUtils.isEmpty(secureQuestionSP.getString("Question1", "")) && !TextUtils.isEmpty(secureQuestionSP.getString("Answer1", ""))
                    && !TextUtils.isEmpty(secureQuestionSP.getString("Question2", "")) && !TextUtils.isEmpty(secureQuestionSP.getString("Answer2", ""))) {
                this.forgotView.setVisibility(View.VISIBLE);
                Intent intent = new Intent(this, SecureQuestionActivity.class);
                // Function 1 makes SecureQuestionActivity show the questions read-only.
                intent.putExtra("extra_function", 1);
                this.forgotView.setOnClickListener(new ActionClickListener(6, this, intent));
            }
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through the same mode-dependent back handling.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (this.state == 1) {
            ContextCompat.checkSelfPermission(this, "android.permission.USE_FINGERPRINT");
        }
    }

    /**
     * Values other than 0, 1 or 2 leave the title and subtitle as they are.
     */
    public final void updateTitles(int state) {
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    return;
                }

                this.titleText.setText(R.string.enter_password);
                this.titleText.setTextColor(this.getResources().getColor(R.color.transparent_85_white));
                this.subtitleText.setText(R.string.confirm_identity);
            } else {
                this.titleText.setText(R.string.enter_password);
                this.titleText.setTextColor(this.getResources().getColor(R.color.transparent_85_white));
                this.subtitleText.setText("");
            }
        } else {
            this.titleText.setText(R.string.set_password);
            this.titleText.setTextColor(this.getResources().getColor(R.color.transparent_85_white));
            this.subtitleText.setText(R.string.enter_4_numbers);
            this.forgotView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a non-cancelable dialog from the shared dialog layout. When
     * MetadataReader.isLockEnabled() is true, it shows one confirm button and hides close.
     * Otherwise confirm and close get separate PasswordClickListener actions, 3 and 4.
     */
    public final void showResetDialog() {
        TypedValue value = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);

        int resourceId = value.resourceId;
        View dialogView = LayoutInflater.from(this)
                    .inflate(NPFog.d(2135283205), null);

        TextView titleView = (TextView)dialogView.findViewById(NPFog.d(2134955745));
        TextView confirmView = (TextView)dialogView.findViewById(NPFog.d(2134955750));
        TextView closeView = (TextView)dialogView.findViewById(NPFog.d(2134955678));

        if (MetadataReader.isLockEnabled()) {
            titleView.setText(this.getString(NPFog.d(2136725372)));
            confirmView.setOnClickListener(new PasswordClickListener(this, 2));
            closeView.setVisibility(View.GONE);
        } else {
            titleView.setText(this.getString(NPFog.d(2136725371)));
            confirmView.setOnClickListener(new PasswordClickListener(this, 3));
            closeView.setOnClickListener(new PasswordClickListener(this, 4));
        }

        CornerDialog cornerDialog = new CornerDialog(this, resourceId, 1);
        cornerDialog.setCancelable(false);
        cornerDialog.setView(dialogView);
        cornerDialog.show();
    }
}
