package work.constraints;

import X0.f_2;

import Z0.p_2;

import V0.d_2;

import android.os.Build;

public final class ConstraintTypeController extends ConstraintController {
   public final int type;
   public final int limit;

   /**
    * This constructor fixes type 1 with limit 5, while the other constructor would give type 1 a
    * limit of 6.
    */
   public ConstraintTypeController(X0.a_2 tracker) {
      super(tracker);
      this.type = 1;
      this.limit = 5;
   }

   public ConstraintTypeController(f_2 tracker, int type) {
      super(tracker);
      this.type = type;
      // Types 2 and 3 get limit 7 and type 4 gets 9. Any other type, including 0 and 1, gets 6.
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
    * Every branch returns the same field, so the limit depends only on construction.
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

   public boolean isConstrained(p_2 spec) {
      int networkType;
      boolean result;
      switch(this.type) {
         case 0:
            result = spec.j.b;
            break;
         case 1:
            result = spec.j.d;
            break;
         case 2:
            if(spec.j.a == 2) {
               result = true;
            } else {
               result = false;
            }
            break;
         case 3:
            networkType = spec.j.a;
            if(networkType != 3) {
               // Network type 6 also satisfies type 3, but only on SDK 30 and above.
               result = Build.VERSION.SDK_INT >= 30 && networkType == 6;
            } else {
               result = true;
            }
            break;
         default:
            result = spec.j.e_2;
      }

      return result;
   }

   /**
    * The value must be a Boolean for types 0, 1 and any other type, and a d_2 for types 2 and 3.
    * Otherwise the cast throws.
    */
   public boolean isInvalid(Object value) {
      boolean result;
      d_2 state;
      switch(this.type) {
         case 0:
            result = !((Boolean)value).booleanValue();
            break;
         case 1:
            result = !((Boolean)value).booleanValue();
            break;
         case 2:
            state = (d_2)value;
            // From SDK 26, type 2 also needs b. Below that, only a counts.
            if(Build.VERSION.SDK_INT >= 26) {
               result = !state.a || !state.b;
            } else {
               result = !state.a;
            }
            break;
         case 3:
            state = (d_2)value;
            // Type 3 passes only when a is set and c is clear.
            if(state.a && !state.c) {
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
