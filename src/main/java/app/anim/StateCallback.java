/*
 * Lifecycle callbacks for an animated transition: ready, attach, detach, change and stop.
 * notifyChanged simply forwards to onChanged.
 */
package app.anim;

public interface StateCallback
{
    void onReady();
    void onAttached(AnimatedTransition item);
    void onDetached(AnimatedTransition item);
    void onChanged(AnimatedTransition item);

    void onStop();

    default void notifyChanged(AnimatedTransition item)
    {
        onChanged(item);
    }
}
