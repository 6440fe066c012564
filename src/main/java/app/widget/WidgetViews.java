/*
 * Builds the RemoteViews for each row of the note-list widgets and supplies the notes they show.
 * getWidgetNotes picks notes from a stored category setting. buildNoteItemViews and
 * buildSmallNoteItemViews turn one note into a row with title, content preview, attachment icons,
 * a folder marker and a click fill-in intent. The icon getters lazily render vector drawables to
 * bitmaps, which are kept in static fields and a per-color map shared by every row. The getters
 * and clearCache synchronize on the class, and the list update clears the cache once a whole list
 * is built.
 */
package app.widget;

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

import com.lorlavik.note.R;
import com.lorlavik.note.model.Note;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.ArrayList;
import java.util.HashMap;

import security.MetadataReader;

import np.NPFog;

import prefs.Preferences;

import analytics.Analytics;

import app.attachment.NoteAttachment;

import base.AppContextHolder;

import app.notes.db.NoteDatabaseHolder;

public abstract class WidgetViews {

  /**
   * Filled lazily by the getters below and reset to null by clearCache; volatile so a reset is
   * seen by threads that read the field.
   */
  public static volatile Bitmap VOICE_ICON;
  public static volatile Bitmap VOICE_R_ICON;
  public static volatile Bitmap ATTACH_ICON;

  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Folder marker bitmaps keyed by the tint color they were drawn with, guarded by the class lock
   * through getFolderIcon and clearCache.
   */
  public static final HashMap<Integer, Bitmap> FOLDER_ICON_CACHE_LIST = new HashMap<>();

  /**
   * Drops every cached bitmap, so the next getter call renders a fresh one.
   */
  public static synchronized void clearCache() {
    WidgetViews.VOICE_ICON = null;
    WidgetViews.VOICE_R_ICON = null;
    WidgetViews.ATTACH_ICON = null;
    WidgetViews.FOLDER_ICON_CACHE_LIST.clear();
  }

  public static RemoteViews buildNoteItemViews(Context context, Note note) {
    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_list_item);

    // Index 0 holds the title and index 1 the content preview; the visibility of each text view
    // follows these lengths.
    Spanned[] spanned = Analytics.getTitleAndContent(note);

    if (spanned[0].length() > 0) {
      remoteViews.setViewVisibility(R.id.note_title, View.VISIBLE);

      String toPlainString = spanned[0].toString();
      // Long text is cut to 255 characters plus an ellipsis: a 300-character title becomes 258
      // characters, and so does one of exactly 256.
      if (toPlainString.length() >= 256) {
        toPlainString = toPlainString.substring(0, 255) + "...";
      }
      remoteViews.setTextViewText(R.id.note_title, toPlainString);
    } else {
      remoteViews.setViewVisibility(R.id.note_title, View.GONE);
    }

    if (spanned[1].length() > 0) {
      remoteViews.setViewVisibility(R.id.note_content, View.VISIBLE);

      // With the lock on and a password set, the preview is masked instead of showing note text,
      // while the title above is still shown.
      if (MetadataReader.isLockEnabled() && MetadataReader.getPassword() != null) {
        remoteViews.setTextViewText(R.id.note_content, "***** (" + context.getString(NPFog.d(2136725144)) + ")");
      } else {
        String toPlainString2 = spanned[1].toString();
        if (toPlainString2.length() >= 256) {
          toPlainString2 = toPlainString2.substring(0, 255) + "...";
        }
        remoteViews.setTextViewText(R.id.note_content, toPlainString2);
      }
    } else {
      remoteViews.setViewVisibility(R.id.note_content, View.GONE);
    }

    // The attachment-only look applies only when the note has no title, no content and at least
    // one attachment. It then hides both text views set above.
    if (!TextUtils.isEmpty(note.getContent())
        || !TextUtils.isEmpty(note.getTitle())
        || note.items.isEmpty()) {
      remoteViews.setViewVisibility(R.id.only_attachment, View.GONE);
    } else {
      remoteViews.setViewVisibility(R.id.note_title, View.GONE);
      remoteViews.setViewVisibility(R.id.note_content, View.GONE);
      remoteViews.setViewVisibility(R.id.only_attachment, View.VISIBLE);

      boolean voice = false;

      // One attachment whose display name contains "audio" is enough to choose the voice icons.
      // Otherwise the generic attach icon shows and the footer icon is cleared.
      for (NoteAttachment attachment : (ArrayList<NoteAttachment>) note.items) {
        String displayName = attachment.displayName;
        if (!TextUtils.isEmpty(displayName)) {
          if (displayName.contains("audio")) {
            voice = true;
            break;
          }
        }
      }

      if (voice) {
        remoteViews.setImageViewBitmap(R.id.attachment_head_icon, getVoiceIcon(context));
        remoteViews.setImageViewBitmap(R.id.attachment_foot_icon_1, getVoiceRightIcon(context));
      } else {
        remoteViews.setImageViewBitmap(R.id.attachment_head_icon, getAttachIcon(context));
        remoteViews.setImageViewBitmap(R.id.attachment_foot_icon_1, null);
      }
    }

    // The category's color3 string is parsed as a decimal int, and parseInt throws if it is not
    // one. The parsed value is both the tint and the cache key.
    if (note.getCategory() != null && note.getCategory().getColor3() != null) {
      remoteViews.setViewVisibility(R.id.marker, View.VISIBLE);
      remoteViews.setImageViewBitmap(
          R.id.marker, getFolderIcon(context, Integer.parseInt(note.getCategory().getColor3())));

    } else {
      remoteViews.setViewVisibility(R.id.marker, View.GONE);
    }

    // The click payload is a bare Note that carries only the id and category, not the note's text.
    Note openNoteToModel = new Note();
    openNoteToModel.noteId = note.noteId;
    openNoteToModel.setCategory(note.getCategory());

    Intent intent = new Intent();
    intent.putExtra("note", (Parcelable) openNoteToModel);
    intent.putExtra(
        "EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_ITEM_LIST_CLICK");

    // Flag 1 is Intent.URI_INTENT_SCHEME, so the URI encodes the extras. That gives each note's
    // intent distinct data, which Intent.filterEquals compares while it ignores extras.
    Uri data = Uri.parse(intent.toUri(1));

    intent.setData(data);

    // The host merges this fill-in intent into the list's pending intent template when the row
    // root is tapped.
    remoteViews.setOnClickFillInIntent(R.id.widget_note_item_root_view, intent);

    return remoteViews;
  }

  public static RemoteViews buildSmallNoteItemViews(Context context, Note note) {
    RemoteViews remoteViews =
        new RemoteViews(context.getPackageName(), R.layout.small_widget_list_item);

    Spanned[] spanned = Analytics.getTitleAndContent(note);

    if (spanned[0].length() > 0) {
      remoteViews.setViewVisibility(R.id.note_title, View.VISIBLE);

      String toPlainString = spanned[0].toString();
      if (toPlainString.length() >= 256) {
        toPlainString = toPlainString.substring(0, 255) + "...";
      }
      remoteViews.setTextViewText(R.id.note_title, toPlainString);

      remoteViews.setTextColor(
          R.id.note_title, context.getResources().getColor(NPFog.d(2135938578)));
    } else {
      // Without a title, the single text line stays visible and shows the content preview in a
      // second color. With neither title nor content it is set to an empty string.
      remoteViews.setViewVisibility(R.id.note_title, View.VISIBLE);
      remoteViews.setTextColor(
          R.id.note_title, context.getResources().getColor(NPFog.d(2135938323)));
      if (spanned[1].length() > 0) {
        if (MetadataReader.isLockEnabled() && MetadataReader.getPassword() != null) {
          remoteViews.setTextViewText(
              R.id.note_title, "***** (" + context.getString(NPFog.d(2136725144)) + ")");
        } else {
          String toPlainString2 = spanned[1].toString();
          if (toPlainString2.length() >= 256) {
            toPlainString2 = toPlainString2.substring(0, 255) + "...";
          }
          remoteViews.setTextViewText(R.id.note_title, toPlainString2);
        }
      } else {
        remoteViews.setTextViewText(R.id.note_title, "");
      }
    }

    if (!TextUtils.isEmpty(note.getContent())
        || !TextUtils.isEmpty(note.getTitle())
        || note.items.isEmpty()) {
      remoteViews.setViewVisibility(R.id.only_attachment, View.GONE);
    } else {
      // The small row has no separate content view, so only the title view is hidden here.
      remoteViews.setViewVisibility(R.id.note_title, View.GONE);
      remoteViews.setViewVisibility(R.id.only_attachment, View.VISIBLE);

      boolean voice = false;

      for (NoteAttachment attachment : (ArrayList<NoteAttachment>) note.items) {
        String displayName = attachment.displayName;
        if (!TextUtils.isEmpty(displayName)) {
          if (displayName.contains("audio")) {
            voice = true;
            break;
          }
        }
      }

      if (voice) {
        remoteViews.setImageViewBitmap(R.id.attachment_head_icon, getVoiceIcon(context));
        remoteViews.setImageViewBitmap(R.id.attachment_foot_icon_1, getVoiceRightIcon(context));
      } else {
        remoteViews.setImageViewBitmap(R.id.attachment_head_icon, getAttachIcon(context));
        remoteViews.setImageViewBitmap(R.id.attachment_foot_icon_1, null);
      }
    }

    if (note.getCategory() != null && note.getCategory().getColor3() != null) {
      remoteViews.setViewVisibility(R.id.marker, View.VISIBLE);
      remoteViews.setImageViewBitmap(
          R.id.marker, getFolderIcon(context, Integer.parseInt(note.getCategory().getColor3())));

    } else {
      remoteViews.setViewVisibility(R.id.marker, View.GONE);
    }

    Note openNoteToModel = new Note();
    openNoteToModel.noteId = note.noteId;
    openNoteToModel.setCategory(note.getCategory());

    Intent intent = new Intent();
    intent.putExtra("note", (Parcelable) openNoteToModel);
    intent.putExtra(
        "EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_ITEM_LIST_CLICK");

    Uri data = Uri.parse(intent.toUri(1));

    intent.setData(data);

    remoteViews.setOnClickFillInIntent(R.id.widget_note_item_root_view, intent);

    return remoteViews;
  }

  /**
   * Rendered once and reused until clearCache; the class lock makes concurrent row builds create
   * only one bitmap.
   */
  public static synchronized Bitmap getAttachIcon(Context context) {
    if (ATTACH_ICON == null) {
      ATTACH_ICON = MetadataReader.drawableToBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.attach_file, null));
    }
    return ATTACH_ICON;
  }

  public static synchronized Bitmap getFolderIcon(Context context, int iconId) {
    Bitmap newIcon = null;

    // On a miss, the folder drawable is tinted with the color and stored. Two notes whose folders
    // share a color therefore share one bitmap.
    if (FOLDER_ICON_CACHE_LIST.get(iconId) == null) {
      final VectorDrawableCompat drawable =
          VectorDrawableCompat.create(context.getResources(), R.drawable.side_bar_folder_special, null);
      // mutate gives this drawable its own state, so the tint does not carry over to other
      // instances of the same resource.
      drawable.mutate();
      drawable.setTint(iconId);
      newIcon = MetadataReader.drawableToBitmap(drawable);
      FOLDER_ICON_CACHE_LIST.put(iconId, newIcon);
    }

    return FOLDER_ICON_CACHE_LIST.get(iconId);
  }

  /**
   * The setting defaults to "-1". Any other non-empty value is a list of category ids separated by
   * '&': "3&7" queries category 3, then 7, and concatenates the results in that order.
   */
  public static ArrayList<Note> getWidgetNotes() {
    String widgetCategory =
        Preferences.getString(
            "note_settings_preferences",
            "settings_widget_category",
            "-1");

    ArrayList<Note> notes = new ArrayList<>();

    // "-1" means all notes that are neither archived nor trashed
    if (widgetCategory.equals("-1")) {
      return NoteDatabaseHolder.noteDatabase.queryNotes(" WHERE archived IS NOT 1 AND trashed IS NOT 1");
    }

    // An empty setting returns an empty list. A part that is not a number throws
    // NumberFormatException, and an id listed twice adds that category's notes twice.
    if (!TextUtils.isEmpty(widgetCategory)) {

      ArrayList<Long> widgetCategoryList = new ArrayList<>();

      String[] items = widgetCategory.split("&");

      for (String item : items) {
        widgetCategoryList.add(Long.parseLong(item));
      }

      for (Long category : widgetCategoryList) {
        notes.addAll(NoteDatabaseHolder.noteDatabase.queryNotesByCategory(category, true));
      }
    }

    return notes;
  }

  /**
   * Same lazy, class-locked caching as getAttachIcon, for the voice head icon.
   */
  public static synchronized Bitmap getVoiceIcon(Context context) {
    if (VOICE_ICON == null) {
      VOICE_ICON =
          MetadataReader.drawableToBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.voice_second_black, null));
    }
    return VOICE_ICON;
  }

  public static synchronized Bitmap getVoiceRightIcon(Context context) {
    if (VOICE_R_ICON == null) {
      VOICE_R_ICON = MetadataReader.drawableToBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.voice_r, null));
    }
    return VOICE_R_ICON;
  }

  /**
   * Pinning needs API 26 or later and a manager instance. Without either it reports false;
   * otherwise WidgetCompat decides.
   */
  public static boolean canPinWidget() {
    if (Build.VERSION.SDK_INT >= 26) {
      AppWidgetManager instance = AppWidgetManager.getInstance(AppContextHolder.appContext);
      if (instance != null) {
        return WidgetCompat.isRequestPinAppWidgetSupported(instance);
      }
    }
    return false;
  }
}
