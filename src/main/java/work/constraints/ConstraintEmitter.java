/*
 * Listener that turns each value from a tracker into a ConstraintsState through its controller and
 * offers that state to a producer channel. Every change is mapped the same way, whether it comes
 * from the tracker callback or a direct publish call.
 */
package work.constraints;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.ConstraintsState;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class ConstraintEmitter implements ConstraintListener {
   public final ConstraintController controller;
   public final ProducerScope flow;

   public ConstraintEmitter(ConstraintController controller, ProducerScope flow) {
      this.controller = controller;
      this.flow = flow;
   }

   /**
    * An invalid value publishes ConstraintsNotMet carrying the controller's limit, otherwise
    * ConstraintsMet. flow must be a SendChannel or the cast throws.
    */
   public final void publish(Object value) {
      ConstraintController controller = this.controller;
      ConstraintsState state;
      if(controller.isInvalid(value)) {
         state = new ConstraintsState.ConstraintsNotMet(controller.getLimit());
      } else {
         state = ConstraintsState.ConstraintsMet.INSTANCE;
      }

      SendChannel channel = (SendChannel)this.flow;
      // offer does not suspend, and its boolean result is ignored here.
      channel.offer(state);
   }

   @Override
   public void onConstraintChanged(Object value) {
      publish(value);
   }
}
