/*
 * Holds a reference to the application object in one final field.
 */
package app.callbacks;

import com.lorlavik.note.NoteApplication;

public final class AppHolder {

    public final NoteApplication application;

    public AppHolder(NoteApplication application) {
        this.application = application;
    }
}
