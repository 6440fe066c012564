package checklist;

/**
 * Shared settings of the checklist conversion (one instance, com.bumptech.glide.b_2.k()). The
 * detail screen changes them before converting a note to or from a checklist.
 */
public final class ChecklistSettings {
    /** Checked items are written back when a checklist turns into text. */
    public boolean keepCheckedItems = true;
    /** "[x] " / "[ ] " markers are written before each line. */
    public boolean showCheckMarks = true;
    public String lineSeparator = "\n";
    /** A hint row for new entries ends the list. */
    public boolean newEntryEnabled = true;
    public String newEntryHint = "";
    public boolean showDeleteIcon = true;
    /** 0 leaves checked items in place; any other value moves a newly checked item to the end. */
    public int moveCheckedOnBottom = 0;
}
