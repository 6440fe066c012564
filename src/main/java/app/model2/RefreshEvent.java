/*
 * Event handed to vf.c_2.b().e after note changes in the tasks; changed starts true.
 */
package app.model2;

public final class RefreshEvent {
    public boolean changed = true;
}
