/*
 * Long-pressing a category view opens CategoryActivity for the category stored in the view's tag,
 * with request code 1. A null tag shows a category-deleted toast instead.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import com.lorlavik.note.home.HomeActivity;

import com.lorlavik.note.R;
import com.lorlavik.note.home.CategoryActivity;

import app.attachment.NoteAttachmentItem;

public final class TagLongClickListener implements View.OnLongClickListener
{
    public final NoteListFragment host;
    public final View view;

    public TagLongClickListener(NoteListFragment host, View view)
    {
        this.host = host;
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View v)
    {
        final NoteListFragment host = this.host;
        // The tag must be a NoteAttachmentItem or null; any other type throws ClassCastException.
        final NoteAttachmentItem tag = (NoteAttachmentItem) this.view.getTag();

        if (tag != null)
        {
            final HomeActivity activity = host.activity;
            final Intent intent = new Intent(activity, CategoryActivity.class);
            intent.putExtra("category", tag);
            activity.startActivityForResult(intent, 1);
        }
        else
        {
            host.activity.showToast(R.string.smart_note_category_deleted);
        }

        // Returns true in both branches, so the long press is consumed.
        return true;
    }
}
