/*
 * Stores notes, categories and attachments in three SQLite tables and reads them back as Note,
 * NoteAttachmentItem and NoteAttachment objects. Reads go through queryNotes, which joins a
 * caller-supplied WHERE fragment to a sort order from preferences, loads each note's attachments
 * with getAttachments, and moves pinned notes to the front. loadNotes and searchNotes pick that
 * fragment from the current filter preference. Writes go through saveNote, saveCategory and
 * insertAttachment, all replacing rows on conflict, while onCreate builds the full schema with two
 * seeded categories and onUpgrade adds the columns older databases lack.
 */
package app.notes.db;

import checks.NullChecks;

import functions.CompareFunction;

import prefs.PrefsUtil;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.net.Uri;
import android.text.TextUtils;

import app.base.StartupApplication;

import com.lorlavik.note.R;
import com.lorlavik.note.model.Note;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.attachment.NoteAttachment;
import app.attachment.NoteAttachmentItem;

/**
 * NoteDatabaseHelper - SQLiteOpenHelper 的自定义封装。
 * 通过重写 onCreate 和 onUpgrade 来创建数据库表并管理表结构的版本变更。
 */
public final class NoteDatabaseHelper extends SQLiteOpenHelper {
    public static final int defaultFlags;

    /**
     * Last id handed out to an attachment that had none. It is read and written only under the
     * class lock, so two ids generated in the same millisecond still come out distinct and
     * increasing.
     */
    private static long lastGeneratedAttachmentId;

    static {
        defaultFlags = 0;
    }

    public NoteDatabaseHelper(
        Context context,
        String name,
        SQLiteDatabase.CursorFactory factory,
        int version
    ) {
        super(context, name, factory, version);
    }

    /**
     * Writes one attachment row with conflict code 5 (REPLACE), so an existing attachment_id is
     * overwritten in full. A null id becomes the current time in milliseconds, raised past the
     * last generated id when needed.
     */
    public static void insertAttachment(long noteId, NoteAttachment attachment, SQLiteDatabase db) {
        ContentValues values = new ContentValues();

        Long attachmentId = attachment.id;
        if (attachmentId == null) {
            synchronized (NoteDatabaseHelper.class) {
                // For example, time 1000 with last id 1000 gives 1001, and time 1005 with last id
                // 1001 gives 1005. The generated id is not written back to attachment.id.
                attachmentId = Math.max(Calendar.getInstance().getTimeInMillis(), lastGeneratedAttachmentId + 1);
                lastGeneratedAttachmentId = attachmentId;
            }
        }
        values.put("attachment_id", attachmentId);


        // note_id links the row to its note; deleteNote, queryNotes and saveNote's removals all
        // match attachments by this column or by attachment_id.
        values.put("note_id", noteId);
        Uri uri = attachment.uri;
        // A null uri leaves the column NULL. getAttachments skips rows with an empty uri, so such
        // an attachment is stored but never read back.
        if (uri != null) {
            values.put("uri", uri.toString());
        }

        // getAttachments reads attachment_name at position 2 and attachment_mime_type at position
        // 4, so these two puts and that constructor call must change together.
        values.put("attachment_mime_type", attachment.displayName);
        values.put("attachment_name", attachment.title);
        values.put("length", attachment.size);
        db.insertWithOnConflict("table_attachments", "attachment_id", values, 5);
    }

    /**
     * Deletes the note row and its attachment rows as two separate statements with no transaction.
     * It returns true only when exactly one note row was removed and the attachment count equals
     * note.items.size(). For example, a note holding 2 items whose table had 3 attachment rows
     * returns false even though all 3 were deleted. It also returns false when no database is
     * available.
     */
    public final boolean deleteNote(Note note) {
        NullChecks.checkNotNullParameter(note, "note");
        SQLiteDatabase db = getDatabase(true);
        if (db != null) {
            int i = db.delete("table_notes", "note_id = ?", new String[]{note.noteId.toString()});
            if (db.delete("table_attachments", "note_id = ?", new String[]{note.noteId.toString()}) == note.items.size() && i == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * With applyFilter false, or a filter value outside 0–4, every note is returned. Filter 0
     * gives active notes, 1 archived, 2 trashed, 3 active notes with an alarm, and 4 a single
     * category.
     */
    public final List loadNotes(boolean applyFilter) {

        if (applyFilter) {
            List result;
            switch (PrefsUtil.getFilter()) {
                case 0:
                    result = queryNotes(" WHERE archived IS NOT 1 AND trashed IS NOT 1");
                    break;
                case 1:
                    result = queryNotes(" WHERE archived = 1 AND trashed IS NOT 1");
                    break;
                case 2:
                    result = queryNotes(" WHERE trashed = 1");
                    break;
                case 3:
                    result = queryNotes(" WHERE note_alarm IS NOT NULL AND archived IS NOT 1 AND trashed IS NOT 1");
                    break;
                case 4:
                    // Filter 4 needs a stored category id; checkNotNull fails when none is set.
                    Long categoryId = PrefsUtil.getCategoryId();
                    NullChecks.checkNotNull(categoryId);
                    // The flag key is built per category, e.g. id 7 reads
                    // "note_list_filter_archived_in_categories7", and it defaults to false.
                    result = queryNotesByCategory(
                            categoryId,
                            PrefsUtil.getBoolean(
                                    "note_list_preferences",
                                    new StringBuilder("note_list_filter_archived_in_categories").append(categoryId).toString(),
                                    false
                            )
                    );
                    break;
                default:
                    result = queryNotes("");
                    break;
            }
            return result;
        }

        return queryNotes("");
    }

    /*
       查询附件表，获取符合条件的附件列表；uri 为空的记录会被跳过。
   */
    public final ArrayList getAttachments(String whereCondition) {
        ArrayList attachments = new ArrayList();
        String query = "SELECT attachment_id,uri,attachment_name,length,attachment_mime_type,note_id FROM table_attachments"
                + whereCondition;

        Cursor cursor = null;

        try {

            SQLiteDatabase database = getDatabase(false);
            NullChecks.checkNotNull(database);

            cursor = database.rawQuery(query, null);
            NullChecks.checkNotNull(cursor);


            if (cursor.moveToFirst()) {
                do {

                    long attachmentId = cursor.getLong(0);
                    String uriString = cursor.getString(1);

                    if (!TextUtils.isEmpty(uriString)) {
                        Uri attachmentUri = Uri.parse(uriString);

                        // Constructor arguments follow the SELECT column order: id, uri, name,
                        // length, mime type, note id.
                        NoteAttachment attachment = new NoteAttachment(attachmentId, attachmentUri, cursor.getString(2), cursor.getInt(3), cursor.getString(4), cursor.getLong(5));

                        attachments.add(attachment);
                    }
                } while (cursor.moveToNext());
            }


        } catch (Throwable e) {
            // The cursor is closed on both paths: here before rethrowing, and after the loop on
            // success.
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }

        cursor.close();

        return attachments;
    }

    public final ArrayList getCategories() {
        ArrayList categories = new ArrayList();
        Cursor cursor = null;

        try {

            SQLiteDatabase db = this.getDatabase(false);
            NullChecks.checkNotNull(db);

            // The LEFT JOIN keeps categories that have no notes, and COUNT(note_id) gives 0 for
            // them because it skips the NULL. Trashed notes are filtered out before the join, so
            // they are not counted.
            String query = "SELECT category_id,category_name,description,category_color, COUNT(note_id) count FROM table_categories LEFT JOIN ( SELECT note_id, category_id FROM table_notes WHERE trashed IS NOT 1) USING( category_id)  GROUP BY category_id,category_name,description,category_color ORDER BY category_id";
            cursor = db.rawQuery(query, null);
            NullChecks.checkNotNull(cursor);


            if (cursor.moveToFirst()) {
                do {

                    NoteAttachmentItem category = new NoteAttachmentItem(
                            cursor.getLong(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getInt(4)
                    );
                    categories.add(category);
                } while (cursor.moveToNext());
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return categories;
    }

    /**
     * Returns null when no row matches. A null categoryId turns into "category_id = null", which
     * SQL matches against nothing. The fifth constructor argument, which getCategories fills with
     * a note count, is 0 here.
     */
    public final NoteAttachmentItem getCategory(Long categoryId) {
        NoteAttachmentItem category = null;
        String query = "SELECT category_id,category_name,description,category_color FROM table_categories WHERE category_id = " + categoryId;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = this.getDatabase(false);
            NullChecks.checkNotNull(database);
            cursor = database.rawQuery(query, null);
            NullChecks.checkNotNull(cursor);


            if (cursor.moveToFirst()) {
                category = new NoteAttachmentItem(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), 0);
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return category;
    }

    /**
     * Always opens through getReadableDatabase. When writable is true and that connection is
     * read-only, it throws SQLiteReadOnlyDatabaseException rather than reopening. An
     * IllegalStateException while opening yields null, which callers pass to checkNotNull or test
     * directly.
     */
    public final SQLiteDatabase getDatabase(boolean writable) {
        try {
            SQLiteDatabase database = this.getReadableDatabase();
            if (writable && database.isReadOnly()) {
                throw new SQLiteReadOnlyDatabaseException("Required writable database, obtained read-only");
            }
            return database;

        } catch (IllegalStateException e) {
            return null;
        }
    }

    /**
     * note_id is the primary key, so at most one note matches and pinned reordering cannot change
     * which one comes first.
     */
    public final Note getNote(long noteId) {
        ArrayList notes = this.queryNotes(" WHERE note_id = " + noteId);
        if (notes.size() > 0) {
            return (Note) notes.get(0);
        }
        return null;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        NullChecks.checkNotNullParameter(db, "db");

        // The schema already includes job_id, trashed, trashed_time, is_top, is_top_time and
        // repeat_rules, so a fresh database needs none of onUpgrade's ALTER statements.
        StringBuilder noteTableSchema = new StringBuilder("CREATE TABLE table_notes(");
        noteTableSchema.append("note_id INTEGER PRIMARY KEY,");
        noteTableSchema.append("note_title TEXT,");
        noteTableSchema.append("note_content TEXT,");
        noteTableSchema.append("note_alarm INTEGER DEFAULT null,");
        noteTableSchema.append("last_modification INTEGER,");
        noteTableSchema.append("archived INTEGER,");
        noteTableSchema.append("trashed INTEGER,");
        noteTableSchema.append("trashed_time INTEGER DEFAULT 0,");
        noteTableSchema.append("is_top INTEGER DEFAULT 0,");
        noteTableSchema.append("is_top_time INTEGER DEFAULT 0,");
        noteTableSchema.append("reminder_fired INTEGER,");
        noteTableSchema.append("repeat_rules TEXT,");
        noteTableSchema.append("checklist INTEGER,");
        noteTableSchema.append("job_id INTEGER DEFAULT 0,");
        noteTableSchema.append("category_id INTEGER DEFAULT null");
        noteTableSchema.append(")");

        db.execSQL(noteTableSchema.toString());

        StringBuilder categoryTableSchema = new StringBuilder("CREATE TABLE table_categories(");
        categoryTableSchema.append("category_id INTEGER PRIMARY KEY,");
        categoryTableSchema.append("category_name TEXT,");
        categoryTableSchema.append("description TEXT,");
        categoryTableSchema.append("category_color TEXT");
        categoryTableSchema.append(")");

        db.execSQL(categoryTableSchema.toString());

        StringBuilder attachmentTableSchema = new StringBuilder("CREATE TABLE table_attachments(");
        // insertAttachment always supplies attachment_id, so the ids that code writes come from
        // its time-based generator.
        attachmentTableSchema.append("attachment_id INTEGER PRIMARY KEY AUTOINCREMENT,");
        attachmentTableSchema.append("uri TEXT,");
        attachmentTableSchema.append("attachment_name TEXT,");
        attachmentTableSchema.append("length INTEGER,");
        attachmentTableSchema.append("attachment_mime_type TEXT,");
        attachmentTableSchema.append("note_id INTEGER");
        attachmentTableSchema.append(")");

        db.execSQL(attachmentTableSchema.toString());


        // Two categories are seeded with fixed ids 1 and 2. Their names come from string resources
        // through StartupApplication.instance, which must be set before the first open, and their
        // colors are stored as numeric text.
        ContentValues defaultCategory = new ContentValues();
        defaultCategory.put("category_id", 1);
        defaultCategory.put("category_name", StartupApplication.instance.getString(R.string.work));
        defaultCategory.put("description", "");
        defaultCategory.put("category_color", "-16121");
        db.insert("table_categories", null, defaultCategory);

        ContentValues personalCategory = new ContentValues();
        personalCategory.put("category_id", 2);
        personalCategory.put("category_name", StartupApplication.instance.getString(R.string.personal));
        personalCategory.put("description", "");
        personalCategory.put("category_color", "-14575885");
        db.insert("table_categories", null, personalCategory);
    }

    /**
     * The checks are cumulative rather than exclusive, so a version-1 database runs all four steps
     * in order, while a version-4 database only gains repeat_rules.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        NullChecks.checkNotNullParameter(db, "db");

        if (oldVersion < 2) {
            String addJobIdColumn = "ALTER TABLE table_notes ADD job_id INTEGER DEFAULT 0;";
            db.execSQL(addJobIdColumn);
        }

        if (oldVersion < 3) {
            String addTrashedColumn = "ALTER TABLE table_notes ADD trashed INTEGER DEFAULT 0;";
            String addTrashedTimeColumn = "ALTER TABLE table_notes ADD trashed_time INTEGER DEFAULT 0;";
            db.execSQL(addTrashedColumn);
            db.execSQL(addTrashedTimeColumn);
        }

        if (oldVersion < 4) {
            String addIsTopColumn = "ALTER TABLE table_notes ADD is_top INTEGER DEFAULT 0;";
            String addIsTopTimeColumn = "ALTER TABLE table_notes ADD is_top_time INTEGER DEFAULT 0;";
            db.execSQL(addIsTopColumn);
            db.execSQL(addIsTopTimeColumn);
        }

        if (oldVersion < 5) {
            String addRepeatRulesColumn = "ALTER TABLE table_notes ADD repeat_rules TEXT;";
            db.execSQL(addRepeatRulesColumn);
        }
    }

    /**
     * whereCondition is inserted verbatim between the join and ORDER BY, so it must be empty or
     * begin with a space, e.g. " WHERE trashed = 1".
     */
    public final ArrayList queryNotes(String whereCondition) {
        NullChecks.checkNotNullParameter(whereCondition, "whereCondition");
        ArrayList notes = new ArrayList();

        String columnNames = "SELECT note_id,note_title,note_content,note_alarm,last_modification,archived,trashed,trashed_time,is_top,is_top_time,reminder_fired,repeat_rules,checklist,job_id,category_id,category_name,description,category_color FROM table_notes LEFT JOIN table_categories USING( category_id) ";

        String sortField = PrefsUtil.getString("note_list_preferences", "note_list_sorting_column", "last_modification");
        NullChecks.checkNotNullExpressionValue(sortField, "getSortSQLId(...)");
        // Title and alarm sorts are ascending; any other stored column sorts descending. For
        // example, the default last_modification lists the newest note first.
        String sortOrder = !"note_title".equals(sortField) && !"note_alarm".equals(sortField) ? " DESC " : " ASC ";


        if ("note_title".equals(sortField)) {
            // Title sort orders by lowercased title plus content, then by the exact text as a
            // tie-break. Because sortField is replaced here, the note_alarm check below cannot
            // match it.
            sortField = "LOWER(note_title||note_content), (note_title||note_content)";
        }

        String sortClause = " ORDER BY ";
        if ("note_alarm".equals(sortField)) {
            // A NULL alarm is replaced with the largest long value, so in ascending order notes
            // without an alarm come after every note that has one.
            sortClause += "IFNULL(note_alarm, 9223372036854775807)";
        } else {
            // The preference value is placed into the SQL unchanged, so it must name a column or
            // expression from the query above.
            sortClause += sortField;
        }
        sortClause += sortOrder;

        String query = columnNames + whereCondition + sortClause;
        Cursor cursor = null;

        try {
            SQLiteDatabase db = this.getDatabase(false);
            NullChecks.checkNotNull(db);
            cursor = db.rawQuery(query, null);
            NullChecks.checkNotNull(cursor);

            if (cursor.moveToFirst()) {
                do {

                    // Note fields are matched to columns by position. Keep this in step with
                    // saveNote.
                    Note note = new Note();

                    note.noteId = cursor.getLong(0);
                    note.setTitle(cursor.getString(1));
                    note.setContent(cursor.getString(2));
                    note.alarm = cursor.getString(3);
                    note.lastModification = cursor.getLong(4);
                    // These flags are true only when the column text is exactly "1"; NULL or 0
                    // reads as false, while reminder_fired is compared as an int instead.
                    note.archived = "1".equals(cursor.getString(5));
                    note.trashed = "1".equals(cursor.getString(6));
                    note.setTrashedTime(cursor.getLong(7));
                    note.pinnedToTop = "1".equals(cursor.getString(8));
                    note.setPinnedToTopTime(cursor.getLong(9));
                    note.reminderFired = cursor.getInt(10) == 1;
                    note.repeatRule = cursor.getString(11);
                    note.checklist = "1".equals(cursor.getString(12));
                    note.jobId = cursor.getInt(13);

                    // getLong returns 0 for a NULL category_id, so 0 means the note has no
                    // category and none is set.
                    long categoryId = cursor.getLong(14);
                    if (categoryId != 0L) {
                        note.setCategory(
                                new NoteAttachmentItem(
                                        categoryId,
                                        cursor.getString(15),
                                        cursor.getString(16),
                                        cursor.getString(17),
                                        0));
                    }

                    // Each note costs one extra query to load its attachments.
                    note.items = this.getAttachments(" WHERE note_id = " + note.noteId);

                    notes.add(note);
                } while (cursor.moveToNext());
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Move notes marked as top (is_top) to the head of the list
        Iterator iterator = notes.iterator();
        NullChecks.checkNotNullExpressionValue(iterator, "iterator(...)");
        ArrayList topNotes = new ArrayList();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            NullChecks.checkNotNullExpressionValue(next, "next(...)");
            // pinnedToTop was filled from is_top, so this picks out the top notes.
            if (((Note) next).pinnedToTop) {
                iterator.remove();
                topNotes.add(next);
            }
        }


        // Pinned notes are ordered by this comparator rather than by the ORDER BY, while unpinned
        // notes keep the SQL order. Sorting is skipped for zero or one pinned note.
        CompareFunction comparator = new CompareFunction(7);
        FunctionComparator wrapper = new FunctionComparator(comparator);
        if (topNotes.size() > 1) {
            Collections.sort(topNotes, wrapper);
        }
        // The pinned block is inserted at index 0. For example, SQL order A, B(pinned), C,
        // D(pinned) becomes B and D in comparator order, followed by A and C.
        notes.addAll(0, topNotes);

        return notes;
    }

    /**
     * A null categoryId builds "category_id = null", which matches no rows.
     */
    public final List queryNotesByCategory(Long categoryId, boolean showArchived) {
        try {
            String archivedCondition = "";
            // When showArchived is true, archived notes are excluded; when it is false, they are
            // included.
            if (showArchived) {
                archivedCondition = " AND archived IS NOT 1 ";
            }

            String whereCondition = " WHERE category_id = " + categoryId + " AND trashed IS NOT 1 " + archivedCondition;

            return queryNotes(whereCondition);

        } catch (NumberFormatException e) {
            e.getMessage();

            return loadNotes(true);
        }
    }

    /**
     * Unlike loadNotes, filters 0, 3 and the default match every non-trashed note, including
     * archived notes and notes with no alarm. Filter 4 ignores the per-category archived flag.
     */
    public final ArrayList<Note> searchNotes(String keyword) {
        String whereClause;

        switch (PrefsUtil.getFilter()) {
            case 0:
                whereClause = "trashed IS NOT 1";
                break;
            case 1:
                whereClause = "archived IS 1 AND trashed IS NOT 1";
                break;
            case 2:
                whereClause = "trashed IS 1";
                break;
            case 3:
                whereClause = "trashed IS NOT 1";
                break;
            case 4:
                // A null category id is concatenated as "null", and that condition matches
                // nothing.
                whereClause = "category_id = " + PrefsUtil.getCategoryId() + " AND trashed IS NOT 1";
                break;
            default:
                whereClause = "trashed IS NOT 1";
                break;
        }

        // 替换关键词中的单引号（'），避免 SQL 语法错误
        String escapedKeyword = keyword.replace("'", "''");

        StringBuilder query = new StringBuilder();
        query.append(" WHERE ").append(whereClause);
        query.append(" AND (");
        // The % on both sides matches the keyword anywhere in the title or content. Only quotes
        // are doubled, e.g. it's becomes it''s, so a % or _ typed in the keyword still acts as a
        // LIKE wildcard.
        query.append("note_title LIKE '%").append(escapedKeyword).append("%' ");  // 模糊匹配标题
        query.append(" OR note_content LIKE '%").append(escapedKeyword).append("%' )");

        return queryNotes(query.toString());
    }

    /**
     * The category's timestamp field serves as its id. A null timestamp uses the current time in
     * milliseconds, which is not written back to category. Conflict code 5 then replaces any
     * existing row with that id.
     */
    public final void saveCategory(NoteAttachmentItem category) {
        NullChecks.checkNotNullParameter(category, "category");
        ContentValues values = new ContentValues();
        Long categoryId = category.timestamp;
        if (categoryId == null) {
            categoryId = Calendar.getInstance().getTimeInMillis();
        }
        values.put("category_id", categoryId);

        String categoryName = category.getTitle();
        values.put("category_name", categoryName);
        values.put("description", category.getBody());
        values.put("category_color", category.getColor3());

        SQLiteDatabase db = this.getDatabase(true);
        NullChecks.checkNotNull(db);
        db.insertWithOnConflict("table_categories", "category_id", values, 5);
    }

    /**
     * The note row, its attachments and the removals are written in one transaction.
     * endTransaction in the finally block rolls all of them back if anything throws before
     * setTransactionSuccessful.
     */
    public final void saveNote(Note note, boolean isDownload) {
        NullChecks.checkNotNullParameter(note, "note");

        SQLiteDatabase database = this.getDatabase(true);
        String content = note.getContent();
        NullChecks.checkNotNull(database);
        database.beginTransaction();
        ContentValues values = new ContentValues();
        try {
        values.put("note_title", note.getTitle());
        values.put("note_content", content);

        // A note with no id gets the current time in milliseconds, assigned under a lock on
        // Note.LOCK's class; the new id is stored on the note itself.
        synchronized (Note.LOCK.getClass()) {
            if (note.noteId == null) {
                note.noteId = Calendar.getInstance().getTimeInMillis();
            }
        }

        values.put("note_id", note.noteId);

        Long lastModificationTime;
        // A download, or a note with no lastModification, gets the current time. Otherwise the
        // stored value is kept, e.g. lastModification 1000 writes 1000 again.
        if (isDownload) {
            lastModificationTime = Calendar.getInstance().getTimeInMillis();
        } else if (note.lastModification == null) {
            lastModificationTime = Calendar.getInstance().getTimeInMillis();
        } else {
            lastModificationTime = note.lastModification;
        }
        values.put("last_modification", lastModificationTime);

        // A null Long is stored as NULL. Because REPLACE writes the whole row, that NULL overrides
        // a column default such as trashed_time's 0.
        values.put("archived", note.isArchived());
        values.put("trashed", note.trashed);
        Long trashedTime = note.trashedTime;
        values.put("trashed_time", trashedTime);
        Boolean isTop = note.pinnedToTop;
        values.put("is_top", isTop);
        values.put("is_top_time", note.pinnedToTopTime);
        values.put("note_alarm", note.alarm);
        values.put("reminder_fired", note.isReminderFired());
        values.put("job_id", note.jobId);

        NoteAttachmentItem payloadCategory = note.getCategory();
        // category_id stores the category's timestamp field, or NULL when the note has no
        // category.
        values.put("category_id", payloadCategory != null ? payloadCategory.timestamp : null);

        note.isChecklist();
        values.put("checklist", note.isChecklist());
        values.put("repeat_rules", note.repeatRule);
        // Conflict code 5 is REPLACE, so saving an existing note_id overwrites the whole row.
        database.insertWithOnConflict("table_notes", "note_id", values, 5);

        // tempItems lists attachments to delete. Every attachment still in items is removed from
        // it after being written, so only the ones no longer attached get deleted. This changes
        // note.tempItems in place.
        ArrayList pendingRemovals = note.tempItems;
        ArrayList itemsList = note.items;
        NullChecks.checkNotNullExpressionValue(itemsList, "getAttachmentsList(...)");
        Iterator iterator = itemsList.iterator();

        while (iterator.hasNext()) {
            NoteAttachment attachment = (NoteAttachment) iterator.next();
            Number noteId;
            if (note.noteId != null) {
                noteId = note.noteId;
            } else {
                noteId = values.getAsLong("note_id");
            }

            NullChecks.checkNotNull(noteId);
            long attachmentNoteId = noteId.longValue();
            NullChecks.checkNotNull(attachment);
            insertAttachment(attachmentNoteId, attachment, database);
            pendingRemovals.remove(attachment);
        }

        Iterator deleteIterator = pendingRemovals.iterator();
        while (deleteIterator.hasNext()) {
            NoteAttachment attachment = (NoteAttachment) deleteIterator.next();
            // Each attachment left here needs a non-null id, because toString is called on it.
            database.delete("table_attachments", "attachment_id = ?", new String[]{attachment.id.toString()});
        }

        database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // lastModification now mirrors the stored last_modification, which the next non-download
        // save reuses.
        note.lastModification = values.getAsLong("last_modification");
    }
}
