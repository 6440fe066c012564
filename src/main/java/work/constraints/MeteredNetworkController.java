/*
 * Controller for work specs that need a METERED network, with limit 7 for ConstraintsNotMet. The
 * static block builds a log tag for it. isInvalid decides from a NetworkState, with a different
 * rule on releases before SDK 26.
 */
package work.constraints;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import android.os.Build;

public final class MeteredNetworkController extends ConstraintController {
   public final int limit;

   static {
      Logger.tagWithPrefix("NetworkMeteredCtrlr");
   }

   public MeteredNetworkController(ConstraintTracker tracker) {
      super(tracker);
      this.limit = 7;
   }

   public int getLimit() {
      return this.limit;
   }

   public boolean isConstrained(WorkSpec spec) {
      boolean result;
      // Applies only to specs whose required network type is exactly METERED.
      if(spec.constraints.getRequiredNetworkType() == NetworkType.METERED) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The value must be a NetworkState, or the cast throws. On SDK 26, connected but unmetered is
    * invalid, while on SDK 25 the same state is valid.
    */
   public boolean isInvalid(Object value) {
      NetworkState state = (NetworkState)value;
      int sdk = Build.VERSION.SDK_INT;
      boolean connected = state.isConnected();
      // Starts as true, so on the older path only a connected state clears it.
      boolean result = true;
      // From SDK 26, the spec is blocked unless both connected and metered are set. Earlier releases
      // check connectivity alone.
      if(sdk >= 26) {
         if(!state.isConnected() || !state.isMetered()) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         Logger.get();

         if(connected) {
            result = false;
         }

         return result;
      }
   }
}
