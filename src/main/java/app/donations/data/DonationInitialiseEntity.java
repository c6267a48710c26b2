/*
 * Gson model for the payment-initialise response, holding only the id the server returns. Gson
 * fills the private field by reflection, so the field stays null if the key is absent.
 */
package app.donations.data;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DonationInitialiseEntity {
   @SerializedName("id")
   private String id;

    public final String getId() {
      return this.id;
   }

    @Override
    public String toString() {
      return "DonationsInitialiseResponseEntity(id=" + id + ")";
   }

    @Override
    public int hashCode() {
      // A null id hashes to 0, which agrees with equals treating two null ids as equal.
      return id != null ? id.hashCode() : 0;
   }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof DonationInitialiseEntity) {
            DonationInitialiseEntity other = (DonationInitialiseEntity)o;
            if (Intrinsics.areEqual(id, other.id)) {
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
