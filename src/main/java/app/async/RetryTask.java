/*
 * A c8.b_2 task whose c() calls D on owner.d with the event, attempt + 1 and false, and then
 * returns null.
 */
package app.async;

import c8.b_2;

import u7.i_2;

public final class RetryTask implements b_2 {

    public final m_2 owner;
    public final i_2 event;
    public final int attempt;

    public RetryTask(m_2 owner, i_2 event, int attempt) {
        this.owner = owner;
        this.event = event;
        this.attempt = attempt;
    }

    @Override
    public final Object c() {
        ((s2.m_2) this.owner.d).D(this.event, this.attempt + 1, false);
        return null;
    }
}
