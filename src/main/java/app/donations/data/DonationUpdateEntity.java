/*
 * Gson model for one project update, with title, content and status read from the matching JSON
 * keys; UpdatesMapper turns a list of these into Update objects. Fields left out of the response
 * stay null, and both equality and hashing treat two nulls as equal values.
 */
package app.donations.data;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DonationUpdateEntity {
   @SerializedName("title")
   private String title;
   @SerializedName("content")
   private String content;
   @SerializedName("status")
   private String status;

    public final String getContent() {
      return this.content;
   }

    public final String getStatus() {
      return this.status;
   }

    public final String getTitle() {
      return this.title;
   }

    @Override
    public String toString() {
      return "DonationUpdatesResponseEntity(title=" + title + ", content=" + content + ", status=" + status + ")";
   }

    @Override
    public int hashCode() {
      int result;
      // Example: title "a" (hash 97) with null content and status gives 97 times 31 = 3007, then
      // 3007 times 31 = 93217.
      result = title != null ? title.hashCode() : 0;
      result = result * 31 + (content != null ? content.hashCode() : 0);
      result = result * 31 + (status != null ? status.hashCode() : 0);
      return result;
   }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof DonationUpdateEntity) {
            DonationUpdateEntity other = (DonationUpdateEntity)o;
            if (Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(content, other.content) && Intrinsics.areEqual(status, other.status)) {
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
