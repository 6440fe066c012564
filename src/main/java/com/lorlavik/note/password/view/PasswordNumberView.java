/*
 * Acts as a numeric keypad that collects up to passwordLength digits, four by default, and checks
 * them against PasswordActivity's current mode once the entry is full. onFinishInflate makes the
 * view the click handler for eleven keys. The listener must be a MultiHandler whose target is a
 * PasswordActivity: onClick casts to it to update dots, read state and firstEntry, post delayed
 * tasks and save the dialog. When the entry is full, further digit keys are ignored until delete
 * removes one.
 */
package com.lorlavik.note.password.view;

import prefs.Preferences;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.CornerDialog;
import app.security.AppLifecycleHolder;
import app.security.MultiHandler;
import app.security.PasswordClickListener;
import app.security.PasswordResetTask;
import app.work.TaskRunnable;

import com.lorlavik.note.R;
import com.lorlavik.note.password.PasswordActivity;

import java.util.ArrayList;

import security.MetadataReader;

import np.NPFog;

import callback.PasswordListener;

public class PasswordNumberView extends FrameLayout implements View.OnClickListener {
   public int passwordLength = 4;
   /**
    * Typed digits stored as Integers, in entry order.
    */
   public final ArrayList digits = new ArrayList();
   public PasswordListener passwordListener;

   public PasswordNumberView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.password_number_layout, this);
   }

   @Override
   public final void onClick(View view) {
      // Without a listener the key press is dropped before any digit is recorded.
      if (this.passwordListener == null) return;

      int viewId = view.getId();
      ArrayList digits = this.digits;
      // Delete on an empty list falls to the next branch, where no digit case matches and the size
      // check fails, so nothing changes.
      if (viewId == R.id.input_delete && !digits.isEmpty()) {
         PasswordListener listener = this.passwordListener;
         int lastIndex = digits.size() - 1;

         PasswordActivity activity = (PasswordActivity)((MultiHandler)listener).target;
         // Guards against lengths above four, since there are only four dots.
         if (lastIndex < activity.dotViews.size()) {
            ((ImageView)activity.dotViews.get(lastIndex)).setImageDrawable(activity.getDrawable(NPFog.d(2135021393)));
         }

         digits.remove(digits.size() - 1);
      } else if (digits.size() != this.passwordLength) {
         switch (view.getId()) {
            case R.id.input_0:
               digits.add(0);
               break;
            case R.id.input_1:
               digits.add(1);
               break;
            case R.id.input_2:
               digits.add(2);
               break;
            case R.id.input_3:
               digits.add(3);
               break;
            case R.id.input_4:
               digits.add(4);
               break;
            case R.id.input_5:
               digits.add(5);
               break;
            case R.id.input_6:
               digits.add(6);
               break;
            case R.id.input_7:
               digits.add(7);
               break;
            case R.id.input_8:
               digits.add(8);
               break;
            case R.id.input_9:
               digits.add(9);
         }

         // After a digit is added, the dot at its index is filled.
         if (this.passwordListener != null && digits.size() > 0) {
            PasswordListener listener = this.passwordListener;
            int lastIndex = digits.size() - 1;

            PasswordActivity activity = (PasswordActivity)((MultiHandler)listener).target;
            if (lastIndex < activity.dotViews.size()) {
               ((ImageView)activity.dotViews.get(lastIndex)).setImageDrawable(activity.getDrawable(NPFog.d(2135021392)));
            }

            // The check runs only when the last digit completes the entry.
            if (digits.size() == this.passwordLength) {
               MultiHandler multiHandler = (MultiHandler)this.passwordListener;
               Handler handler = activity.handler;
               int state = activity.state;
               ArrayList firstEntry = activity.firstEntry;
               // state 0: setting a new password, 2: confirming identity, 1: unlocking
               if (state == 0) {
                  // First pass: the digits are copied into firstEntry and a task is posted 175 ms
                  // later.
                  if (firstEntry.isEmpty()) {
                     firstEntry.addAll(digits);
                     handler.postDelayed(new TaskRunnable(multiHandler, 2), 175L);
                     return;
                  }

                  // A length mismatch returns without any message.
                  if (digits.size() != firstEntry.size()) {
                     return;
                  }

                  StringBuilder builder = new StringBuilder();

                  // Compares position by position while building the string; for example 1234
                  // against 1243 fails at index 2, which shows dont_match and shakes the dots.
                  for(int i = 0; i < firstEntry.size(); ++i) {
                     if (!((Integer)digits.get(i)).equals(firstEntry.get(i))) {
                        activity.subtitleText.setText(R.string.dont_match);
                        PasswordActivity.shakeError(activity);
                        return;
                     }

                     builder.append(firstEntry.get(i));
                  }

                  // Stores the encrypted digit string, for example "1234" when both entries match.
                  Preferences.putString("password_preferences", "encode_password", Preferences.encrypt(builder.toString()));
                  TypedValue value = new TypedValue();
                  activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);
                  int resourceId = value.resourceId;

                  View dialogView = LayoutInflater.from(activity)
                              .inflate(NPFog.d(2135283205), null);
                  TextView messageView = (TextView)dialogView.findViewById(NPFog.d(2134955745));
                  TextView confirmView = (TextView)dialogView.findViewById(NPFog.d(2134955750));
                  TextView cancelView = (TextView)dialogView.findViewById(NPFog.d(2134955678));

                  messageView.setText(R.string.set_secure_question_tip);
                  CornerDialog dialog = new CornerDialog(activity, resourceId, 1);
                  dialog.setCancelable(false);
                  dialog.setView(dialogView);
                  dialog.show();
                  // Saved so PasswordActivity.onActivityResult can dismiss it when request 10010
                  // returns successfully.
                  activity.dialog = dialog;
                  confirmView.setOnClickListener(new PasswordClickListener(activity, 0));
                  cancelView.setOnClickListener(new PasswordClickListener(activity, 1));
               } else {
                  if (state == 2) {
                     StringBuilder builder = new StringBuilder();

                     for (Object digit : digits) {
                        builder.append((Integer)digit);
                     }

                     // The typed digits are encrypted and compared with the stored value, so a
                     // match needs encrypt to produce the same string for the same digits.
                     if (TextUtils.equals(Preferences.encrypt(builder.toString()), MetadataReader.getPassword())) {
                        handler.postDelayed(new PasswordResetTask(activity, 1), 175L);
                        return;
                     }

                     PasswordActivity.shakeError(activity);
                     return;
                  }

                  if (state == 1) {
                     StringBuilder builder = new StringBuilder();

                     for (Object digit : digits) {
                        builder.append((Integer)digit);
                     }

                     // In unlock mode a match closes this screen and calls skipLock; a mismatch
                     // shakes the dots.
                     if (TextUtils.equals(Preferences.encrypt(builder.toString()), MetadataReader.getPassword())) {
                        activity.finish();
                        AppLifecycleHolder.monitor.skipLock();
                        return;
                     }

                     PasswordActivity.shakeError(activity);
                  }
               }
            }
         }
      }

   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // Registers the eleven keypad buttons: ten digits and delete.
      this.findViewById(NPFog.d(2134955942)).setOnClickListener(this);
      this.findViewById(NPFog.d(2134955941)).setOnClickListener(this);
      this.findViewById(NPFog.d(2134955940)).setOnClickListener(this);
      this.findViewById(NPFog.d(2134955939)).setOnClickListener(this);
      this.findViewById(NPFog.d(2134955938)).setOnClickListener(this);
      this.findViewById(NPFog.d(2134955937)).setOnClickListener(this);
      this.findViewById(NPFog.d(2134955936)).setOnClickListener(this);
      this.findViewById(NPFog.d(2134955951)).setOnClickListener(this);
      this.findViewById(NPFog.d(2134955950)).setOnClickListener(this);
      this.findViewById(NPFog.d(2134955949)).setOnClickListener(this);
      this.findViewById(NPFog.d(2134955948)).setOnClickListener(this);
   }

   /**
    * Changes how many digits complete an entry; the dot updates stay within the four existing
    * dots.
    */
   public void setNumberPasswordCount(int length) {
      this.passwordLength = length;
   }

   public void setPasswordListener(PasswordListener listener) {
      this.passwordListener = listener;
   }
}
