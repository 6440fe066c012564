/*
 * Holds a fixed reference to the NoteApplication given at construction.
 */
package app.splash;

import com.lorlavik.note.NoteApplication;

public final class AppRef
{
    public final NoteApplication application;

    public AppRef(NoteApplication application)
    {
        this.application = application;
    }
}
