package z2;

/** A confirmed item action (for example the auto-backup prompt's confirm button). */
public interface ItemActionListener {
    void onAction();
}
