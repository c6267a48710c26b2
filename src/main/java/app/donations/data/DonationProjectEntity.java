/*
 * Gson model for one featured donation project as the projects endpoints return it; ProjectMapper
 * and ProjectsMapper wrap it into DonationsProject. Every field is filled by Gson through
 * reflection from the JSON key named in its annotation and has no setter, so a key missing from
 * the response leaves that field null. Equality and hashing cover all twelve fields, so two
 * instances match only when every value matches.
 */
package app.donations.data;

import com.google.gson.annotations.SerializedName;
import app.data.donations.DonationsCountryEntity;
import app.data.donations.DonationsImageEntity;
import app.data.donations.DonationsOwnerEntity;
import kotlin.jvm.internal.Intrinsics;

public final class DonationProjectEntity {
   @SerializedName("id")
   private String id;
   @SerializedName("title")
   private String title;
   @SerializedName("summary")
   private String summary;
   @SerializedName("image")
   private DonationsImageEntity image;
   @SerializedName("owner")
   private DonationsOwnerEntity owner;
   @SerializedName("country")
   private DonationsCountryEntity country;
   /**
    * Boxed Long so that an absent start date stays null instead of becoming 0. The code gives no
    * unit for the value.
    */
   @SerializedName("campaignStartDate")
   private Long campaignStartDate;
   @SerializedName("campaignEndDate")
   private Long campaignEndDate;
   /**
    * donated and goal are boxed as well, so both can be null and need a null check before
    * arithmetic or comparison.
    */
   @SerializedName("donated")
   private Long donated;
   @SerializedName("goal")
   private Long goal;
   @SerializedName("status")
   private String status;
   /**
    * Gson matches the shareURL key with case sensitivity, so a differently cased key leaves the
    * field null.
    */
   @SerializedName("shareURL")
   private String shareURL;

    public final DonationsCountryEntity getCountry() {
      return this.country;
   }

    public final String getSummary() {
      return this.summary;
   }

    public final Long getDonated() {
      return this.donated;
   }

    public final Long getCampaignEndDate() {
      return this.campaignEndDate;
   }

    public final Long getGoal() {
      return this.goal;
   }

    public final String getId() {
      return this.id;
   }

    public final DonationsImageEntity getImage() {
      return this.image;
   }

    public final DonationsOwnerEntity getOwner() {
      return this.owner;
   }

    public final String getShareURL() {
      return this.shareURL;
   }

    public final Long getCampaignStartDate() {
      return this.campaignStartDate;
   }

    public final String getStatus() {
      return this.status;
   }

    public final String getTitle() {
      return this.title;
   }

    @Override
    public String toString() {
      // Labels summary as description and the campaign dates as startDate and endDate, so log text
      // differs from the JSON keys and field names.
      return "DonationsProjectResponseEntity(id=" + id + ", title=" + title + ", description=" + summary + ", image=" + image + ", owner=" + owner + ", country=" + country + ", startDate=" + campaignStartDate + ", endDate=" + campaignEndDate + ", donated=" + donated + ", goal=" + goal + ", status=" + status + ", shareURL=" + shareURL + ")";
   }

    @Override
    public int hashCode() {
      int result;
      // Uses the usual fold with a multiplier of 31 over the fields in declaration order, and each
      // null field adds 0. Example: with only id set, the result is id.hashCode() multiplied by 31
      // eleven times, with int overflow wrapping silently.
      result = id != null ? id.hashCode() : 0;
      result = result * 31 + (title != null ? title.hashCode() : 0);
      result = result * 31 + (summary != null ? summary.hashCode() : 0);
      result = result * 31 + (image != null ? image.hashCode() : 0);
      result = result * 31 + (owner != null ? owner.hashCode() : 0);
      result = result * 31 + (country != null ? country.hashCode() : 0);
      result = result * 31 + (campaignStartDate != null ? campaignStartDate.hashCode() : 0);
      result = result * 31 + (campaignEndDate != null ? campaignEndDate.hashCode() : 0);
      result = result * 31 + (donated != null ? donated.hashCode() : 0);
      result = result * 31 + (goal != null ? goal.hashCode() : 0);
      result = result * 31 + (status != null ? status.hashCode() : 0);
      result = result * 31 + (shareURL != null ? shareURL.hashCode() : 0);
      return result;
   }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof DonationProjectEntity) {
            DonationProjectEntity other = (DonationProjectEntity)o;
            // Compares field by field with null safety. It must cover the same fields as hashCode
            // so that equal objects hash alike.
            if (Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(summary, other.summary) && Intrinsics.areEqual(image, other.image) && Intrinsics.areEqual(owner, other.owner) && Intrinsics.areEqual(country, other.country) && Intrinsics.areEqual(campaignStartDate, other.campaignStartDate) && Intrinsics.areEqual(campaignEndDate, other.campaignEndDate) && Intrinsics.areEqual(donated, other.donated) && Intrinsics.areEqual(goal, other.goal) && Intrinsics.areEqual(status, other.status) && Intrinsics.areEqual(shareURL, other.shareURL)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         // The same instance returns true before any field is compared.
         return true;
      }
   }
}
