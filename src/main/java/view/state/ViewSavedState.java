/*
 * Base Parcelable state that wraps a parent state and uses EMPTY_STATE to mean there is no parent
 * state.
 */
package view.state;

import A.g_2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewSavedState implements Parcelable {
   public static final EmptyState EMPTY_STATE = new EmptyState();
   public static final Parcelable.Creator<ViewSavedState> CREATOR = new g_2(2);
   public final Parcelable superState;

   public ViewSavedState() {
      this.superState = null;
   }

   /**
    * Rejects null. Passing EMPTY_STATE stores null instead.
    */
   public ViewSavedState(Parcelable superState) {
      if(superState == null) {
         throw new IllegalArgumentException("superState must not be null");
      } else {
         if(superState == EMPTY_STATE) {
            superState = null;
         }

         this.superState = superState;
      }
   }

   /**
    * A null read from the parcel becomes EMPTY_STATE, so a restored instance never holds null. The
    * no-argument constructor is the path that leaves superState null.
    */
   public ViewSavedState(Parcel parcel, ClassLoader loader) {
      Parcelable state = parcel.readParcelable(loader);
      if(state == null) {
         state = EMPTY_STATE;
      }

      this.superState = state;
   }

   public final int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.superState, flags);
   }
}
