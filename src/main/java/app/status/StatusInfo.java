/*
 * Immutable status value holding a numeric code, a required message and an optional tag, with
 * equality decided by all three fields.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

public final class StatusInfo {
   public final int code;
   public final String message;
   public final String tag;

   public StatusInfo(int code, String message, String tag) {
      // A null message is rejected at construction; tag is not checked and may be null.
      Intrinsics.checkNotNullParameter(message, "message");
      this.code = code;
      this.message = message;
      this.tag = tag;
   }

   public final boolean equals(Object other) {
      if (other instanceof StatusInfo) {
         StatusInfo o = (StatusInfo)other;
         // areEqual treats two nulls as equal, so two instances that both have a null tag still
         // match.
         if (this.code == o.code && Intrinsics.areEqual(this.message, o.message) && Intrinsics.areEqual(this.tag, o.tag)) {
            return true;
         }
      }

      return false;
   }
}
