/*
 * Builds a space-separated name/version text from a fixed set of libraries at construction. Each
 * call to getDescription appends the current contents of a shared set held as a CallbackAdapter's
 * target. That target must be a Set of LibraryVersion, and it is read under a lock on the set
 * itself.
 */
package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionReport {
    public final CallbackAdapter holder;
    public final String versionsText;

    public LibraryVersionReport(Set<LibraryVersion> versions, CallbackAdapter holder) {
        this.versionsText = formatVersions(versions);
        this.holder = holder;
    }

    /**
     * Joins entries as name/version separated by single spaces, with no trailing space, in the
     * set's iteration order; an empty set gives an empty string, and {a/1, b/2} gives a/1 b/2.
     */
    public static String formatVersions(Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion next = (LibraryVersion) it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    public final String getDescription() {
        String str = this.versionsText;
        CallbackAdapter holder = this.holder;
        Set<LibraryVersion> unmodifiableSet;
        // The lock covers only creating the unmodifiable view; the view reads the live set, so
        // isEmpty and the later formatting run outside the lock.
        synchronized (holder.target) {
            unmodifiableSet = Collections.unmodifiableSet((Set<LibraryVersion>) holder.target);
        }
        // With no extra entries, the fixed text is returned alone, without a trailing space.
        if (unmodifiableSet.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(' ');
        Set<LibraryVersion> unmodifiableSet2;
        synchronized (holder.target) {
            unmodifiableSet2 = Collections.unmodifiableSet((Set<LibraryVersion>) holder.target);
        }
        sb.append(formatVersions(unmodifiableSet2));
        return sb.toString();
    }
}
