package app.drop;

/**
 * Told by the lucky-drop view (drop.DropView) when its drop animation is over; the lucky-drop
 * screen hands it as a CallbackAdapter of kind 23 whose target is the activity.
 */
public interface DropAnimationListener {
}
