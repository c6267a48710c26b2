/*
 * Gson model for both the payment submit response and the execute response, carrying only the
 * amount. SubmitStatusMapper and SubmitMapper each wrap it into a DonationSubmitObject.
 */
package app.donations.data;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DonationSubmitEntity {
   /**
    * Boxed so that a missing amount stays null rather than becoming 0.
    */
   @SerializedName("amount")
   private Integer amount;

    public final Integer getAmount() {
      return this.amount;
   }

    @Override
    public String toString() {
      return "DonationsSubmitResponseEntity(amount=" + amount + ")";
   }

    @Override
    public int hashCode() {
      // An Integer hashes to its own value, so amount 25 gives 25 and a null amount gives 0.
      return amount != null ? amount.hashCode() : 0;
   }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof DonationSubmitEntity) {
            DonationSubmitEntity other = (DonationSubmitEntity)o;
            if (Intrinsics.areEqual(amount, other.amount)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }
}
