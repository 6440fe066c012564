/*
 * Value object that pairs a required mutex with an optional subscriber, with equality and hashing
 * over both fields.
 */
package app.session;

import U7.d_2;
import Z5.i_2;

import java.util.Objects;

public final class Dependency {
   public final d_2 mutex;
   public i_2 subscriber;

   public Dependency(d_2 mutex) {
      this.mutex = mutex;
      this.subscriber = null;
   }

   /**
    * Two null subscribers count as equal through Objects.equals. mutex is dereferenced on this
    * side, so it must not be null.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Dependency) {
            Dependency dependency = (Dependency)other;
            if(!this.mutex.equals(dependency.mutex) || !Objects.equals(this.subscriber, dependency.subscriber)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * Computes 31 times the mutex hash plus the subscriber hash, with 0 for a null subscriber,
    * which matches equals.
    */
   public int hashCode() {
      int mutexHash = this.mutex.hashCode() * 31;
      i_2 subscriber = this.subscriber;
      int subscriberHash;
      if(subscriber == null) {
         subscriberHash = 0;
      } else {
         subscriberHash = subscriber.hashCode();
      }

      return subscriberHash + mutexHash;
   }

   public String toString() {
      return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
   }
}
