/*
 * Turns notes into RemoteViews rows for home-screen widgets and picks which notes a widget lists,
 * based on a saved category preference. The two row builders share one flow: fill the text from
 * getTitleAndContent, or mask it while the lock is on; switch to an attachment row when the note
 * has only items; tint a category marker; and attach a fill-in intent carrying a slim note copy.
 * Bitmaps are drawn lazily from vector drawables and held in static fields under the class lock
 * until clearCaches drops them.
 */
package app.widget;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.lorlavik.note.model.Note;

import analytics.Analytics;
import app.attachment.NoteAttachment;
import app.base.StartupApplication;
import app.notes.db.NoteDatabaseHolder;
import prefs.PrefsUtil;
import security.MetadataReader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds widget item views and loads the notes shown in widgets.
 */
public abstract class NoteWidgetUtils {

    /**
     * Handler bound to the main looper, so runnables posted to it run on the UI thread whatever
     * thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set on first use by their getters and reset to null by clearCaches; volatile so a reset made
     * under the lock is seen by readers on other threads.
     */
    public static volatile Bitmap placeholderBitmap;
    public static volatile Bitmap audioBitmap;
    public static volatile Bitmap audioPlayBitmap;
    /**
     * Keyed by the tint color int, so each distinct category color is rendered once; only touched
     * inside synchronized methods.
     */
    public static final HashMap<Integer, Bitmap> tintedBitmapCache = new HashMap<>();

    /** Clear cached bitmaps. */
    public static synchronized void clearCaches() {
        // Takes the same class lock as the getters, so a getter can't be halfway through filling a
        // field while it is cleared; the next getter call redraws the bitmap.
        placeholderBitmap = null;
        audioBitmap = null;
        audioPlayBitmap = null;
        tintedBitmapCache.clear();
    }

    /**
     * Builds a list row with separate title and content views; a view whose text is empty is
     * hidden instead of left blank.
     */
    public static RemoteViews buildListItemViews(Context context, Note note) {
        RemoteViews itemViews = new RemoteViews(context.getPackageName(), 2131493052);

        Spanned[] spannedParts = Analytics.getTitleAndContent(note);
        if (spannedParts[0].length() <= 0) {
            itemViews.setViewVisibility(2131296807, View.GONE);
        } else {
            itemViews.setViewVisibility(2131296807, View.VISIBLE);
            String title = spannedParts[0].toString();
            // Text of 256 chars or more keeps its first 255 chars plus "...", so a 300-char title
            // shows as 258 chars and one of exactly 256 is cut too.
            if (title.length() >= 256) title = title.substring(0, 255) + "...";
            itemViews.setTextViewText(2131296807, title);
        }

        if (spannedParts[1].length() <= 0) {
            itemViews.setViewVisibility(2131296801, View.GONE);
        } else {
            itemViews.setViewVisibility(2131296801, View.VISIBLE);
            // Real content is shown only when the lock is off or no password is stored; otherwise
            // a row of asterisks and a string resource stand in for it, while the title stays
            // visible.
            if (!MetadataReader.isLockEnabled() || MetadataReader.getPassword() == null) {
                String content = spannedParts[1].toString();
                if (content.length() >= 256) content = content.substring(0, 255) + "...";
                itemViews.setTextViewText(2131296801, content);
            } else {
                itemViews.setTextViewText(2131296801, "***** (" + context.getString(2131886251) + ")");
            }
        }

        // A note with empty title and content but at least one item is drawn as an attachment row:
        // both text views are hidden, overriding the choices made above.
        if (TextUtils.isEmpty(note.getContent()) && TextUtils.isEmpty(note.getTitle()) && !note.items.isEmpty()) {
            itemViews.setViewVisibility(2131296807, View.GONE);
            itemViews.setViewVisibility(2131296801, View.GONE);
            itemViews.setViewVisibility(2131296823, View.VISIBLE);

            // Show the audio icons if any attachment is audio, otherwise the placeholder
            boolean hasAudio = false;
            // Matches any item whose displayName contains "audio"; the first match ends the scan,
            // and items with an empty name are skipped.
            for (NoteAttachment attachment : (ArrayList<NoteAttachment>) note.items) {
                String mimeType = attachment.displayName;
                if (!TextUtils.isEmpty(mimeType) && mimeType.contains("audio")) {
                    hasAudio = true;
                    break;
                }
            }
            // Without audio the second image is cleared to null, so a recycled row doesn't keep a
            // play icon.
            if (hasAudio) {
                itemViews.setImageViewBitmap(2131296376, getAudioBitmap(context));
                itemViews.setImageViewBitmap(2131296374, getAudioPlayBitmap(context));
            } else {
                itemViews.setImageViewBitmap(2131296376, getPlaceholderBitmap(context));
                itemViews.setImageViewBitmap(2131296374, null);
            }
        } else {
            itemViews.setViewVisibility(2131296823, View.GONE);
        }

        // Integer.parseInt throws NumberFormatException if getColor3 is not a decimal int, which
        // would abort building the row.
        if (note.getCategory() != null && note.getCategory().getColor3() != null) {
            itemViews.setViewVisibility(2131296693, View.VISIBLE);
            itemViews.setImageViewBitmap(2131296693, getTintedBitmap(context,
                    Integer.parseInt(note.getCategory().getColor3())));
        } else {
            itemViews.setViewVisibility(2131296693, View.GONE);
        }

        // Only the id and category are copied into the parcelled note, so the click extra stays
        // small rather than carrying title, content and items.
        Note buildNote = new Note();
        buildNote.noteId = note.noteId;
        buildNote.setCategory(note.getCategory());
        Intent fillInIntent = new Intent();
        fillInIntent.putExtra("note", (Parcelable) buildNote);
        fillInIntent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
                "INTENT_EXTRA_WIDGET_ITEM_LIST_CLICK");
        // Intent.filterEquals ignores extras, so the intent's own URI form is set as its data to
        // make intents for different notes compare as different.
        fillInIntent.setData(Uri.parse(fillInIntent.toUri(Intent.URI_INTENT_SCHEME)));
        itemViews.setOnClickFillInIntent(2131297146, fillInIntent);

        return itemViews;
    }

    /**
     * Loads the notes for the widget, filtered by the categories saved in the widget
     * category preference. "-1" selects all notes that are neither archived nor trashed.
     */
    public static ArrayList<Note> loadWidgetNotes() {
        // The preference holds "-1" for all notes or category ids joined by "&", such as "3&7".
        String filterCategoryId = PrefsUtil.getString("note_settings_preferences",
                "settings_widget_category", "-1");
        ArrayList<Note> result = new ArrayList<>();

        // Checked before the empty case, since "-1" is also the default when the key is unset.
        if (filterCategoryId.equals("-1")) {
            return NoteDatabaseHolder.noteDatabase.queryNotes(
                    " WHERE archived IS NOT 1 AND trashed IS NOT 1");
        }

        // An empty saved value means no category is chosen, so the widget lists nothing.
        if (TextUtils.isEmpty(filterCategoryId)) {
            return result;
        }

        ArrayList<Long> categoryIds = new ArrayList<>();
        // Each part must parse as a long or Long.parseLong throws; "3&7" yields ids 3 and 7, in
        // that order.
        for (String idStr : filterCategoryId.split("&")) {
            categoryIds.add(Long.parseLong(idStr));
        }
        // Results are appended per category in preference order with no dedup, so an id listed
        // twice adds its notes twice.
        for (Long catId : categoryIds) {
            result.addAll(NoteDatabaseHolder.noteDatabase.queryNotesByCategory(catId, true));
        }
        return result;
    }

    /**
     * Compact row with one text view: it shows the title when present, otherwise the content (or
     * the masked text), each case with its own text color.
     */
    public static RemoteViews buildCompactItemViews(Context context, Note note) {
        RemoteViews itemViews = new RemoteViews(context.getPackageName(), 2131493035);

        Spanned[] spannedParts = Analytics.getTitleAndContent(note);
        // With no title, the single view takes the content and gets the other color; if content is
        // empty too it is set to "" but stays visible.
        if (spannedParts[0].length() <= 0) {
            itemViews.setViewVisibility(2131296807, View.VISIBLE);
            itemViews.setTextColor(2131296807,
                    context.getResources().getColor(2131100448));
            if (spannedParts[1].length() > 0) {
                if (!MetadataReader.isLockEnabled() || MetadataReader.getPassword() == null) {
                    String content = spannedParts[1].toString();
                    if (content.length() >= 256) content = content.substring(0, 255) + "...";
                    itemViews.setTextViewText(2131296807, content);
                } else {
                    itemViews.setTextViewText(2131296807, "***** (" + context.getString(2131886251) + ")");
                }
            } else {
                itemViews.setTextViewText(2131296807, "");
            }
        } else {
            itemViews.setViewVisibility(2131296807, View.VISIBLE);
            String title = spannedParts[0].toString();
            if (title.length() >= 256) title = title.substring(0, 255) + "...";
            itemViews.setTextViewText(2131296807, title);
            itemViews.setTextColor(2131296807,
                    context.getResources().getColor(2131099683));
        }

        // Same attachment-row rule as the list builder, but only the one text view needs hiding.
        if (TextUtils.isEmpty(note.getContent()) && TextUtils.isEmpty(note.getTitle()) && !note.items.isEmpty()) {
            itemViews.setViewVisibility(2131296807, View.GONE);
            itemViews.setViewVisibility(2131296823, View.VISIBLE);

            // Show the audio icons if any attachment is audio, otherwise the placeholder
            boolean hasAudio = false;
            for (NoteAttachment attachment : (ArrayList<NoteAttachment>) note.items) {
                String mimeType = attachment.displayName;
                if (!TextUtils.isEmpty(mimeType) && mimeType.contains("audio")) {
                    hasAudio = true;
                    break;
                }
            }
            if (hasAudio) {
                itemViews.setImageViewBitmap(2131296376, getAudioBitmap(context));
                itemViews.setImageViewBitmap(2131296374, getAudioPlayBitmap(context));
            } else {
                itemViews.setImageViewBitmap(2131296376, getPlaceholderBitmap(context));
                itemViews.setImageViewBitmap(2131296374, null);
            }
        } else {
            itemViews.setViewVisibility(2131296823, View.GONE);
        }

        if (note.getCategory() != null && note.getCategory().getColor3() != null) {
            itemViews.setViewVisibility(2131296693, View.VISIBLE);
            itemViews.setImageViewBitmap(2131296693, getTintedBitmap(context,
                    Integer.parseInt(note.getCategory().getColor3())));
        } else {
            itemViews.setViewVisibility(2131296693, View.GONE);
        }

        Note buildNote = new Note();
        buildNote.noteId = note.noteId;
        buildNote.setCategory(note.getCategory());
        Intent fillInIntent = new Intent();
        fillInIntent.putExtra("note", (Parcelable) buildNote);
        fillInIntent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE",
                "INTENT_EXTRA_WIDGET_ITEM_LIST_CLICK");
        fillInIntent.setData(Uri.parse(fillInIntent.toUri(Intent.URI_INTENT_SCHEME)));
        itemViews.setOnClickFillInIntent(2131297146, fillInIntent);

        return itemViews;
    }

    /**
     * Lazy, synchronized creation: the first caller draws the bitmap and later callers get the
     * same instance until clearCaches.
     */
    public static synchronized Bitmap getPlaceholderBitmap(Context context) {
        if (placeholderBitmap == null) {
            placeholderBitmap = MetadataReader.toBitmap(VectorDrawableCompat.create(
                    context.getResources(), 2131230848, null));
        }
        return placeholderBitmap;
    }

    /**
     * A missing or null entry both count as absent, so the tinted bitmap is rebuilt and stored
     * again on the next call.
     */
    public static synchronized Bitmap getTintedBitmap(Context context, int color) {
        if (tintedBitmapCache.get(color) == null) {
            VectorDrawableCompat drawable = VectorDrawableCompat.create(
                    context.getResources(), 2131231098, null);
            if (drawable != null) {
                // mutate gives this drawable its own state, so tinting it doesn't alter other
                // drawables created from the same resource.
                drawable.mutate();
                drawable.setTint(color);
            }
            // Looked up again after the put, so the first call and later calls return the same
            // cached bitmap.
            tintedBitmapCache.put(color, MetadataReader.toBitmap(drawable));
        }
        return tintedBitmapCache.get(color);
    }

    public static synchronized Bitmap getAudioBitmap(Context context) {
        if (audioBitmap == null) {
            audioBitmap = MetadataReader.toBitmap(VectorDrawableCompat.create(
                    context.getResources(), 2131231139, null));
        }
        return audioBitmap;
    }

    public static synchronized Bitmap getAudioPlayBitmap(Context context) {
        if (audioPlayBitmap == null) {
            audioPlayBitmap = MetadataReader.toBitmap(VectorDrawableCompat.create(
                    context.getResources(), 2131231138, null));
        }
        return audioPlayBitmap;
    }

    /**
     * Returns true if the launcher supports pinning app widgets (API 26+).
     */
    public static boolean isPinWidgetSupported() {
        // isRequestPinAppWidgetSupported exists only from API 26, so older devices return false
        // without calling it; a null manager also yields false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager manager = AppWidgetManager.getInstance(StartupApplication.instance);
            return manager != null && manager.isRequestPinAppWidgetSupported();
        }
        return false;
    }
}
