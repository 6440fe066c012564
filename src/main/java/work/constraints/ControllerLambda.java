/*
 * Lambda with no arguments whose id picks one of three actions on receiver and argument. Id 0
 * removes a ConstraintEmitter from its controller's tracker, id 1 opens SharedPreferences under
 * the argument as name, and any other id passes the context and the argument's name with
 * ".preferences_pb" appended to M5.b_2.g.
 */
package work.constraints;

import D7.j_2;

import p7.k;

import X0.f_2;

import android.content.Context;
import android.content.SharedPreferences;

public final class ControllerLambda extends j_2 implements C7.a_2 {
   public final int id;
   public final Object receiver;
   public final Object argument;

   public ControllerLambda(int id, Object receiver, Object argument) {
      super(0);
      this.id = id;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object a() {
      switch(this.id) {
         case 0:
            f_2 tracker = ((ConstraintController)this.receiver).tracker;
            ConstraintEmitter emitter = (ConstraintEmitter)this.argument;
            // Holds tracker.c so that the removal and the emptiness check happen as one step for
            // any other code that locks it.
            synchronized(tracker.c) {
               // stop tracking once the last listener is gone
               if(tracker.d.remove(emitter) && tracker.d.isEmpty()) {
                  tracker.d();
               }
            }

            return k.a;
         case 1:
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences preferences = ((Context)this.receiver).getSharedPreferences((String)this.argument, 0);
            return preferences;
         default:
            Context context = (Context)this.receiver;
            String name = ((d0.a_2)this.argument).a;
            return M5.b_2.g(context, name.concat(".preferences_pb"));
      }
   }
}
