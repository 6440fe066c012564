/*
 * Saved view state for a popup that adds one showing flag after the superclass state.
 */
package app.widget3;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PopupSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PopupSavedState> CREATOR = new auth.credential.StateCreator(28);
    public boolean showing;

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written as a single byte, 1 for true and 0 for false, after the superclass data, so a
        // reader must read it in that position.
        parcel.writeByte(this.showing ? (byte) 1 : (byte) 0);
    }

    public PopupSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public PopupSavedState(Parcel parcel) {
        super(parcel);
    }
}
