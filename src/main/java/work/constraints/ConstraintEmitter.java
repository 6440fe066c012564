package work.constraints;

import O7.t_2;
import O7.u_2;

public final class ConstraintEmitter {
   public final ConstraintController controller;
   public final u_2 flow;

   public ConstraintEmitter(ConstraintController controller, u_2 flow) {
      this.controller = controller;
      this.flow = flow;
   }

   /**
    * An invalid value publishes a b_2 carrying the controller's limit, otherwise the shared a_2.a.
    * flow must be a t_2 or the cast throws.
    */
   public final void publish(Object value) {
      ConstraintController controller = this.controller;
      V0.c_2 state;
      if(controller.isInvalid(value)) {
         state = new V0.b_2(controller.getLimit());
      } else {
         state = V0.a_2.a;
      }

      t_2 channel = (t_2)this.flow;
      channel.k(state);
   }
}
