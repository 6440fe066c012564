package work.constraints;

import Z0.p_2;

import X0.f_2;

/**
 * Subclasses choose which specs they apply to and when a tracked value blocks them.
 */
public abstract class ConstraintController {
   public final f_2 tracker;

   public ConstraintController(f_2 tracker) {
      this.tracker = tracker;
   }

   public abstract int getLimit();

   public abstract boolean isConstrained(p_2 spec);

   public abstract boolean isInvalid(Object value);
}
