package app.widget3;

/**
 * A role interface of the merged TypedHolder; nothing calls a member of it through this type.
 */
public interface WidgetListener {
}
