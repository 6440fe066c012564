/*
 * Handles long clicks for three owners, chosen by constructor. For the settings screen and the
 * note list fragment, the event is not consumed. A note item forwards its note to its listener and
 * consumes the event.
 */
package app.dispatch;

import consent.ConsentFlowState;

import android.view.View;

import app.notelist.NoteItem;
import app.notelist.NoteListener;
import notelist.NoteListFragment;

import com.lorlavik.note.setting.SettingActivity;

/**
 * Long-click listener whose behaviour depends on the constructor that created it.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickHandler(NoteListFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    /**
     * requestContext is not stored; only the activity is kept.
     */
    public LongClickHandler(SettingActivity activity, ConsentFlowState requestContext) {
        this.kind = 0;
        this.target = activity;
    }

    /**
     * variant is not stored; every handler built here gets kind 2.
     */
    public LongClickHandler(NoteItem item, int variant) {
        this.kind = 2;
        this.target = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            // getClass() only null-checks the target, and returning false leaves the long click to
            // the system.
            case 0: {
                ((SettingActivity) target).getClass();
                return false;
            }
            case 1: {
                ((NoteListFragment) target).getClass();
                return false;
            }
            default: {
                NoteItem item = (NoteItem) target;
                NoteListener listener = item.listener;
                if (listener != null) {
                    listener.onNoteLongClicked(item.note);
                }
                // The long click is consumed even when no listener is set.
                return true;
            }
        }
    }
}
