/*
 * Immutable wrapper around a session id that compares and hashes by that id.
 */
package app.session;

import java.util.Objects;

public final class SessionDetails {
   public final String sessionId;

   public SessionDetails(String sessionId) {
      this.sessionId = sessionId;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SessionDetails)) {
         return false;
      } else {
         SessionDetails details = (SessionDetails)other;
         return Objects.equals(this.sessionId, details.sessionId);
      }
   }

   /**
    * Dereferences sessionId, so a null id throws here, while equals treats two null ids as equal.
    */
   public int hashCode() {
      return this.sessionId.hashCode();
   }

   public String toString() {
      return "SessionDetails(sessionId=" + this.sessionId + ")";
   }
}
