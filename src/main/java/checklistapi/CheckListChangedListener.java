package checklistapi;

/** Told by the checklist view whenever an item is added, removed, edited, checked or moved. */
public interface CheckListChangedListener {
    void saveChecklistText();
}
