/*
 * Continuation for a suspended Owner.getSubscribers call. l stores the resumed input, marks
 * labelBits and passes itself back into that call so it can resume where it stopped.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

public final class SessionContinuation extends v7.c_2 {
   public Map map;
   public Iterator iterator;
   public State state;
   public U7.a_2 result;
   public Map extras;
   public Object value;
   public Object input;
   public int labelBits;
   public final Owner owner;

   public SessionContinuation(Owner owner, v7.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object l(Object input) {
      this.input = input;
      // flags the continuation as resumed before re-entering the suspended call
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.getSubscribers(this);
   }
}
