package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget3.PopupSavedState;

/**
 * Parcelable creator shared by several saved states; kind picks the state. Kind 28 restores
 * app.widget3.PopupSavedState: the superclass state, then the "showing" byte, the order
 * writeToParcel uses.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        if (kind == 28) {
            PopupSavedState state = new PopupSavedState(source);
            state.showing = source.readByte() != 0;
            return state;
        }
        throw new IllegalArgumentException("Unknown saved state kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 28) {
            return new PopupSavedState[size];
        }
        throw new IllegalArgumentException("Unknown saved state kind " + kind);
    }
}
