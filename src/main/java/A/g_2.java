package A;

import android.os.Parcel;
import android.os.Parcelable;

import view.state.ViewSavedState;

/**
 * Parcelable creators merged by the shrinker, chosen by kind: 2 reads a ViewSavedState, which
 * must carry no parent state and so is always ViewSavedState.EMPTY_STATE.
 */
public final class g_2 implements Parcelable.ClassLoaderCreator<ViewSavedState> {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewSavedState createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return ViewSavedState.EMPTY_STATE;
    }

    @Override
    public ViewSavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public ViewSavedState[] newArray(int size) {
        return new ViewSavedState[size];
    }
}
