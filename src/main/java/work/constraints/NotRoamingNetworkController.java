package work.constraints;

import P0.r_2;

import Z0.p_2;

import V0.d_2;

import X0.f_2;

import android.os.Build;

public final class NotRoamingNetworkController extends ConstraintController {
   public final int limit;

   static {
      r_2.b("NetworkNotRoamingCtrlr");
   }

   public NotRoamingNetworkController(f_2 tracker) {
      super(tracker);
      this.limit = 7;
   }

   public int getLimit() {
      return this.limit;
   }

   /**
    * Applies only to specs whose network type is 4.
    */
   public boolean isConstrained(p_2 spec) {
      boolean result;
      if(spec.j.a == 4) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean isInvalid(Object value) {
      d_2 state = (d_2)value;
      int sdk = Build.VERSION.SDK_INT;
      boolean connected = state.a;
      boolean result = true;
      // From SDK 24, the spec is blocked unless both a (connected) and d are set. Earlier releases
      // check connectivity alone.
      if(sdk >= 24) {
         if(!connected || !state.d) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         r_2.a();

         if(connected) {
            result = false;
         }

         return result;
      }
   }
}
