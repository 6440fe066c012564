/*
 * One controller class that covers several constraint kinds, chosen by type: 0 charging, 1 battery
 * not low, 2 connected network, 3 unmetered network, and any other value storage not low. type
 * decides which Constraints field isConstrained reads and how isInvalid reads the tracked value.
 * The constructor picks the limit from type.
 */
package work.constraints;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import android.os.Build;

public final class ConstraintTypeController extends ConstraintController {
   public final int type;
   public final int limit;

   /**
    * Fixes type 1 with limit 5.
    */
   public ConstraintTypeController(BatteryNotLowTracker tracker) {
      super(tracker);
      this.type = 1;
      this.limit = 5;
   }

   /**
    * Type 2 or 3 gives limit 7, type 4 gives 9, and every other type gives 6. So type 1 built
    * through this constructor gets 6, not the 5 the battery constructor sets.
    */
   public ConstraintTypeController(ConstraintTracker tracker, int type) {
      super(tracker);
      this.type = type;
      switch(type) {
         case 2:
            this.limit = 7;
            break;
         case 3:
            this.limit = 7;
            break;
         case 4:
            this.limit = 9;
            break;
         default:
            this.limit = 6;
      }

   }

   /**
    * Every branch returns the same field, so the result depends only on the limit set at
    * construction.
    */
   public int getLimit() {
      switch(this.type) {
         case 0:
            return this.limit;
         case 1:
            return this.limit;
         case 2:
            return this.limit;
         case 3:
            return this.limit;
         default:
            return this.limit;
      }
   }

   public boolean isConstrained(WorkSpec spec) {
      NetworkType networkType;
      boolean result;
      switch(this.type) {
         case 0:
            result = spec.constraints.requiresCharging();
            break;
         case 1:
            result = spec.constraints.requiresBatteryNotLow();
            break;
         case 2:
            // Applies only to CONNECTED, not to other network types.
            if(spec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED) {
               result = true;
            } else {
               result = false;
            }
            break;
         case 3:
            networkType = spec.constraints.getRequiredNetworkType();
            // UNMETERED always applies. TEMPORARILY_UNMETERED applies only from SDK 30, so on SDK
            // 29 it gives false.
            if(networkType != NetworkType.UNMETERED) {
               result = Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED;
            } else {
               result = true;
            }
            break;
         // Covers type 4 and any type not listed above.
         default:
            result = spec.constraints.requiresStorageNotLow();
      }

      return result;
   }

   /**
    * The value must be a Boolean for types 0, 1 and any other type, and a NetworkState for types 2 and 3.
    * Otherwise the cast throws.
    */
   public boolean isInvalid(Object value) {
      boolean result;
      NetworkState state;
      switch(this.type) {
         case 0:
            // A true Boolean means the condition holds, so it is negated to give the invalid
            // result.
            result = !((Boolean)value).booleanValue();
            break;
         case 1:
            result = !((Boolean)value).booleanValue();
            break;
         case 2:
            state = (NetworkState)value;
            // From SDK 26, type 2 also needs validation. Below that, only connectivity counts.
            if(Build.VERSION.SDK_INT >= 26) {
               result = !state.isConnected() || !state.isValidated();
            } else {
               result = !state.isConnected();
            }
            break;
         case 3:
            state = (NetworkState)value;
            // Type 3 passes only when connected and not metered.
            if(state.isConnected() && !state.isMetered()) {
               result = false;
            } else {
               result = true;
            }
            break;
         default:
            result = !((Boolean)value).booleanValue();
      }

      return result;
   }
}
