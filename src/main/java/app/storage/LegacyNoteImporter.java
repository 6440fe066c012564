/*
 * Imports a legacy backup note database into the current note database and also supplies unrelated
 * helpers: an emoji metadata loader that runs its task on one background thread, PackageManager
 * lookups, and an instant-app check for the binder caller. The import reads and merges notes
 * first, then categories, then attachments, each against NoteDatabaseHolder.noteDatabase. It then
 * closes and deletes the legacy file. New or changed notes go through saveImportedNote, which
 * reschedules reminders whose alarm still lies ahead. The only field is the final context, so the
 * helpers share no mutable state.
 */
package app.storage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.text.TextUtils;

import androidx.fragment.app.T_2;

import app.async.TaskRunner;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

import com.lorlavik.note.backup.BackupManager;
import com.lorlavik.note.model.Note;

import alarm.UpgradeHelper;

import androidx.emoji2.text.EmojiCompat;

import app.attachment.NoteAttachment;
import app.attachment.NoteAttachmentItem;
import app.widget2.WidgetUtils;

import instant.InstantApps;

import platform.PlatformVersion;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LegacyNoteImporter implements EmojiCompat.MetadataRepoLoader {

  public final Context context;

  /**
   * Keeps the application context rather than the passed one, so a short-lived context given here
   * is not retained.
   */
  public LegacyNoteImporter(Context context) {
    Context applicationContext = context.getApplicationContext();
    this.context = applicationContext;
  }

  /**
   * Stores the given context as is; the boolean is never read.
   */
  public LegacyNoteImporter(Context context, boolean b) {
    this.context = context;
  }

  @Override
  public void load(EmojiCompat.MetadataRepoLoaderCallback prefsUtil) {
    androidx.emoji2.text.a_2 backgroundThreadFactory;
    backgroundThreadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
    // At most one worker, created on demand; with core timeout allowed, the thread ends after 15
    // idle seconds, and queued tasks wait in an unbounded deque.
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), backgroundThreadFactory);
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    threadPoolExecutor.execute(new TaskRunner(this, prefsUtil, threadPoolExecutor, 6));
    return;
  }

  /**
   * Thin PackageManager wrappers; NameNotFoundException propagates when the package is not
   * installed.
   */
  public ApplicationInfo getApplicationInfo2(int flags, String packageName)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  public CharSequence getAppLabel(String packageName)
      throws PackageManager.NameNotFoundException {
    int flags = 0;
    String name;
    PackageManager packageManager = context.getPackageManager();
    name = packageName;
    ApplicationInfo appInfo = packageManager.getApplicationInfo(name, flags);
    return context.getPackageManager().getApplicationLabel(appInfo);
  }

  public PackageInfo getPackageInfo2(int flags, String packageName)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  public boolean isCallerInstantOrSelf() {

    String packageName;


    int callingUid = Binder.getCallingUid();
    int myUid = android.os.Process.myUid();
    // When the binder caller has this process's own uid, the answer is whether this app itself
    // runs as an instant app.
    if (callingUid == myUid) {
      return InstantApps.isInstantApp(context);
    } else if (PlatformVersion.isAtLeastO()) {
      PackageManager packageManager = context.getPackageManager();
      int uid = Binder.getCallingUid();
      packageName = packageManager.getNameForUid(uid);
      if (packageName != null) {
        return context.getPackageManager().isInstantApp(packageName);
      }
    }
    return false;
  }

  /**
   * Merges notes, categories and attachments of the legacy backup database into the current
   * database and deletes the legacy file afterwards. Returns false when there is no legacy file.
   */
  public boolean importLegacyDatabase() {
    ArrayList<Note> alNotes = new ArrayList();
    boolean bShortQueryMode = false;
    boolean bDetailQueryMode = false;

    ArrayList<NoteAttachmentItem> alCategories = new ArrayList<>();
    ArrayList<NoteAttachment> alAttachments = new ArrayList<>();

    // With no legacy file there is nothing to import, and the method returns false before opening
    // any database.
    File databaseFile = new File(BackupManager.tempDbPath);
    if (!databaseFile.exists()) {
      return false;
    }
    SQLiteDatabase localDatabase = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
    localDatabase.getVersion();
    int version = localDatabase.getVersion();
    // Version 3 added the trash columns, version 4 the pinning columns.
    if (version >= 3) {
      bDetailQueryMode = true;
    }
    if (version >= 4) {
      bShortQueryMode = true;
    }
    // The column list grows with the version, and the reads below follow it, using startField as a
    // moving index.
    StringBuilder noteQueryHeadBuilder = new StringBuilder("SELECT note_id,note_title,note_content,note_alarm,last_modification,archived,");
    String noteQueryString = T_2.n(noteQueryHeadBuilder,
        bDetailQueryMode ? "trashed,trashed_time," : "",
        bShortQueryMode ? "is_top,is_top_time," : "",
        "reminder_fired,checklist,category_id,category_name,description,category_color FROM table_notes LEFT JOIN table_categories USING( category_id) ");
    Cursor cursorAllNotes = null;
    try {
      cursorAllNotes = localDatabase.rawQuery(noteQueryString, null);
      boolean v1 = cursorAllNotes.moveToFirst();
      if (v1) {
        do {
          int startField;
          Note note = new Note();
          note.noteId = cursorAllNotes.getLong(0);
          note.setTitle(cursorAllNotes.getString(1));
          note.setContent(cursorAllNotes.getString(2));
          // Column trace: at version 4, trashed sits at 6 and 7, pinning at 8 and 9,
          // reminder_fired at 10, checklist at 11, category_id at 12, and the category name,
          // description and color at 13 to 15. At version 2, reminder_fired moves to 6 and
          // category_id to 8.
          startField = 6;
          note.alarm = cursorAllNotes.getString(3);

          note.lastModification = cursorAllNotes.getLong(4);
          // Flags are stored as text and count as true only for the exact string "1".
          note.archived = "1".equals(cursorAllNotes.getString(5));
          if (bDetailQueryMode) {
            note.trashed = Boolean.valueOf("1".equals(cursorAllNotes.getString(6)));
            note.setTrashedTime(cursorAllNotes.getLong(7));
            startField = 8;
          } else {
            note.trashed = Boolean.FALSE;
            note.setTrashedTime(0L);
          }
          if (bShortQueryMode) {
            note.pinnedToTop = Boolean.valueOf("1".equals(cursorAllNotes.getString(startField)));
            note.setPinnedToTopTime(cursorAllNotes.getLong(startField+1));
            startField += 2;
          } else {
            note.pinnedToTop = Boolean.FALSE;
            note.setPinnedToTopTime(0L);
          }
          // reminder_fired, unlike the other flags, is read as an integer.
          boolean flagReminderFired = cursorAllNotes.getInt(startField) == 1;
          note.reminderFired = flagReminderFired;
          note.checklist = "1".equals(cursorAllNotes.getString(startField+1));
          long longCategory = cursorAllNotes.getLong(startField+2);
          // A category id of 0 leaves the note without a category.
          if (longCategory != 0L) {
              startField += 3;
            // The category is built from name, description and color, in that order, with the
            // boxed id as the first argument.
            NoteAttachmentItem category = new NoteAttachmentItem(
                      Long.valueOf(longCategory),
                      cursorAllNotes.getString(startField),
                      cursorAllNotes.getString(startField+1),
                      cursorAllNotes.getString(startField+2),
                      0);
              note.setCategory(category);
          }

          alNotes.add(note);
        } while (cursorAllNotes.moveToNext());
      }
    } catch (SQLiteException v2) {
      v2.printStackTrace();
      com.bumptech.glide.c_2.x("DataManagerGetAllNoteException");
    } finally {
      if (cursorAllNotes != null) {
        cursorAllNotes.close();
      }
    }

    // Merges by id. A note missing from the current database is saved as new. A differing one gets
    // every imported field copied onto the stored object before saving. An equal one is left
    // untouched.
    for (Note alNote : alNotes) {
      Note noteDB = NoteDatabaseHolder.noteDatabase.getNote(alNote.noteId);
      if (noteDB == null) {
        saveImportedNote(alNote);
        continue;
      }
      if (!alNote.equals(noteDB)) {
        noteDB.setTitle(alNote.getTitle());
        noteDB.setContent(alNote.getContent());
        noteDB.lastModification = alNote.lastModification;
        noteDB.archived = alNote.isArchived();
        noteDB.trashed = alNote.trashed;
        noteDB.trashedTime = alNote.trashedTime;
        noteDB.pinnedToTop = alNote.pinnedToTop;
        noteDB.pinnedToTopTime = alNote.pinnedToTopTime;
        noteDB.alarm = alNote.alarm;
        noteDB.reminderFired = alNote.isReminderFired();

        noteDB.setCategory(alNote.getCategory());
        noteDB.checklist = alNote.isChecklist();
        saveImportedNote(noteDB);
      }
    }

    Cursor cursorAllCategories = null;
    try {
      cursorAllCategories = localDatabase.rawQuery(
          "SELECT category_id,category_color,category_name,description FROM table_categories",
          null);
      boolean v1 = cursorAllCategories.moveToFirst();
      if (v1) {
        do {
            NoteAttachmentItem alCategory = new NoteAttachmentItem();
            alCategory.timestamp = cursorAllCategories.getLong(0);
            alCategory.color = cursorAllCategories.getString(1);
            alCategory.title = cursorAllCategories.getString(2);
            alCategory.body = cursorAllCategories.getString(3);
            alCategories.add(alCategory);
        } while (cursorAllCategories.moveToNext());
      }
    } catch (SQLiteException v2) {
      v2.printStackTrace();
      com.bumptech.glide.c_2.x("DataManagerGetCategoryException");
    } finally {
      if (cursorAllCategories != null) {
        cursorAllCategories.close();
      }
    }

    // Categories merge the same way, keyed by the id read into timestamp, but they are saved
    // directly, with no reminder handling.
    for (NoteAttachmentItem alCategoryIn : alCategories) {
      NoteAttachmentItem alCategoryDB =  NoteDatabaseHolder.noteDatabase.getCategory(alCategoryIn.timestamp);
      if (alCategoryDB == null) {
        NoteDatabaseHolder.noteDatabase.saveCategory(alCategoryIn);
        continue;
      }
      if (!alCategoryIn.equals(alCategoryDB)) {
        alCategoryDB.timestamp = alCategoryIn.timestamp;
        alCategoryDB.color = alCategoryIn.getColor3();
        alCategoryDB.title = alCategoryIn.getTitle();
        alCategoryDB.body = alCategoryIn.getBody();
        NoteDatabaseHolder.noteDatabase.saveCategory(alCategoryDB);
      }
    }

    Cursor cursorAllAttachments = null;
    try {
      cursorAllAttachments = localDatabase.rawQuery(
          "SELECT attachment_id,uri,attachment_name,length,attachment_mime_type,note_id FROM table_attachments",
          null);
      boolean v1 = cursorAllAttachments.moveToFirst();
      if (v1) {
        do {
          long id = cursorAllAttachments.getLong(0);
          String uriStr = cursorAllAttachments.getString(1);
          Uri uri = null;
          if (!TextUtils.isEmpty(uriStr)) {
            uri = Uri.parse(uriStr);
          }
          String name = cursorAllAttachments.getString(2);
          long length = cursorAllAttachments.getLong(3);
          String mimeType = cursorAllAttachments.getString(4);
          long noteId = cursorAllAttachments.getLong(5);
          NoteAttachment attachment = new NoteAttachment(id, uri, name, length, mimeType, noteId);
          alAttachments.add(attachment);
        } while (cursorAllAttachments.moveToNext());
      }
    } catch (SQLiteException v2) {
      v2.printStackTrace();
      com.bumptech.glide.c_2.x("DataManagerGetAttachmentException");
    } finally {
      if (cursorAllAttachments != null) {
        cursorAllAttachments.close();
      }
    }

    for (NoteAttachment alAttachmentIn : alAttachments) {
      NoteDatabaseHelper noteDatabase = NoteDatabaseHolder.noteDatabase;
      // The attachment id is a long, so the concatenated WHERE clause holds only a numeric
      // literal; only the first match is used.
      ArrayList matches = noteDatabase.getAttachments(" WHERE attachment_id = " + alAttachmentIn.id);
      NoteAttachment alAttachmentDB;
      if (!matches.isEmpty()) {
        alAttachmentDB = (NoteAttachment) matches.get(0);
      } else {
        alAttachmentDB = null;
      }
      if (alAttachmentDB == null) {
        // The value kept in startTime is passed as the note id, for both new and updated
        // attachments.
        long noteId = alAttachmentIn.startTime;
        SQLiteDatabase writableDatabase = noteDatabase.getDatabase(true);
        // When no writable database is available, the attachment is skipped without any report.
        if (writableDatabase != null) {
          NoteDatabaseHelper.insertAttachment(noteId, alAttachmentIn, writableDatabase);
        }
        continue;
      }

      if (!alAttachmentIn.equals(alAttachmentDB)) {
        alAttachmentDB.id = alAttachmentIn.id;
        alAttachmentDB.setUri(alAttachmentIn.uri);
        alAttachmentDB.startTime = alAttachmentIn.startTime;
        alAttachmentDB.displayName = alAttachmentIn.displayName;
        alAttachmentDB.size = alAttachmentIn.size;
        alAttachmentDB.title = alAttachmentIn.title;
        SQLiteDatabase writableDatabase = noteDatabase.getDatabase(true);
        if (writableDatabase != null) {
          NoteDatabaseHelper.insertAttachment(alAttachmentDB.startTime, alAttachmentDB, writableDatabase);
        }
      }
    }

    // The legacy database is closed before its file is deleted, and true is returned whether or
    // not the delete or any earlier query succeeded.
    localDatabase.close();
    try {
      databaseFile.delete();
    } catch (Exception v2) {
      v2.printStackTrace();
    }
    return true;
  }

  public void saveImportedNote(Note note) {
    boolean bIsInFuture = false;
    String alarm = note.alarm;
    // The alarm must hold a number; a non-numeric value makes parseLong throw
    // NumberFormatException, which propagates out of the import.
    if (alarm != null) {
      bIsInFuture = WidgetUtils.isInFuture(Long.parseLong(alarm));
    }

    // Only a future alarm resets reminderFired; a past one keeps the imported value and schedules
    // nothing.
    if (bIsInFuture) {
      note.reminderFired = Boolean.FALSE;
    }
    NoteDatabaseHolder.noteDatabase.saveNote(note, false);
    // The reminder is scheduled only after the note has been saved.
    if (bIsInFuture) {
      Context context = this.context;
      String str = note.alarm;
      if (str != null) {
        UpgradeHelper.scheduleReminder(context, note, Long.parseLong(str));
      }
    }
  }

}
