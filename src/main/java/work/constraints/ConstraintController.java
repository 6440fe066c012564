/*
 * Base for constraint checks over a tracker. isConstrained picks the work specs a check applies
 * to, isInvalid judges a tracked value, and getLimit gives the number ConstraintEmitter puts into
 * ConstraintsNotMet.
 */
package work.constraints;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintController {
   public final ConstraintTracker tracker;

   public ConstraintController(ConstraintTracker tracker) {
      this.tracker = tracker;
   }

   public abstract int getLimit();

   public abstract boolean isConstrained(WorkSpec spec);

   public abstract boolean isInvalid(Object value);
}
