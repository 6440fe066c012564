/*
 * Declares one dispatch hook that takes a state callback and an animated transition, plus five
 * shared dispatcher constants built with codes eight to twelve.
 */
package app.anim;

import app.actions.ActionDispatcher;

public interface ActionRunner
{
    ActionDispatcher ENTER_ACTION = new ActionDispatcher(8);
    ActionDispatcher EXIT_ACTION = new ActionDispatcher(9);
    ActionDispatcher SHOW_ACTION = new ActionDispatcher(10);
    ActionDispatcher HIDE_ACTION = new ActionDispatcher(11);
    ActionDispatcher RESET_ACTION = new ActionDispatcher(12);

    void dispatch(StateCallback callback, AnimatedTransition item);
}
