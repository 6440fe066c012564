package app.notedetail.listeners;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.timepicker.i_2;
import com.lorlavik.note.backup.ActionClickListener;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.util.Calendar;

/**
 * Holds a fixed reference to the detail activity; no other state.
 */
public final class ActivityHolder implements MaterialPickerOnPositiveButtonClickListener {

    public final NoteDetailActivity activity;

    public ActivityHolder(NoteDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A day was picked in the reminder date picker: the time picker follows, opened on the note's
     * reminder time (or the current time), and its OK button sets the reminder
     * (backup.ActionClickListener default kind, with the picked day).
     */
    @Override
    public final void onPositiveButtonClick(Object selection) {
        NoteDetailActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        Calendar time = Calendar.getInstance();
        if (activity.editingNote != null && !TextUtils.isEmpty(activity.editingNote.alarm)) {
            time.setTimeInMillis(Long.parseLong(activity.editingNote.alarm));
        }
        i_2 picker = new i_2(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(activity));
        activity.timePicker = picker;
        picker.addOnPositiveButtonClickListener(new ActionClickListener(11, activity, selection));
        picker.V(activity.getSupportFragmentManager(), "TimePicker");
    }
}
