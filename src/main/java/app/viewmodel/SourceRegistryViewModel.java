/*
 * ViewModel that, when cleared, walks every SourceEntry in its ArraySet and detaches each one from
 * its RegistrationState and its observer. Each state is then returned to a reset, unstarted
 * condition. Afterwards the backing array is nulled out and size is set to 0. The loop reads the
 * set's values and size directly, so entries are handled in array order up to size.
 */
package app.viewmodel;

import A0.AnimationSpec;

import androidx.lifecycle.ViewModel;

import collection.ArraySet;

import loading.RegistrationState;

import logging.LogTag;

/**
 * A {@link ViewModel} that holds {@link SourceEntry} instances and tears them down when it is cleared.
 */
public class SourceRegistryViewModel extends ViewModel {
    public static final LogTag pool = new LogTag(22);

    public final ArraySet sources = new ArraySet();
    public boolean tracking = false;

    /**
     * Unregisters and resets every held entry, then empties the array.
     */
    @Override
    public final void onCleared() {
        int j = 0;
        Object[] entries = sources.values;
        int count = sources.size;
        for (int i = 0; i < count; i++) {
            SourceEntry group = (SourceEntry) entries[i];
            RegistrationState state = group.registration;
            // Cancels the state and marks it abandoned before the observer is removed; the end of
            // the same iteration sets abandoned back to false.
            state.cancel();
            state.abandoned = true;

            AnimationSpec spec = group.observer;
            if (spec != null) {
                group.removeObserver(spec);
            }

            // The entry must still be its state's registered listener. A missing listener or a
            // different one throws, and then the remaining entries and the array are not cleared.
            if (state.listener == null) {
                throw new IllegalStateException("No listener register");
            }
            if (state.listener != group) {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }

            state.listener = null;

            if (spec != null) {
                boolean delivered = spec.delivered;
            }

            // Leaves the state reset, not started, not abandoned and unchanged.
            state.reset = true;
            state.started = false;
            state.abandoned = false;
            state.changed = false;
        }

        // Re-reads values and size after the loop, then nulls each slot up to size so the array
        // drops its references before size becomes 0.
        Object[] values = sources.values;
        int size = sources.size;
        while (j < size) {
            values[j] = null;
            j++;
        }
        sources.size = 0;
    }
}
