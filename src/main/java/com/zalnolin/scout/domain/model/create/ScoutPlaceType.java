/*
 * Ties scout place type ids to string resources for display: Gson reads the ids through
 * @SerializedName, and recognizeType resolves an int id to a label resource.
 */
package com.zalnolin.scout.domain.model.create;

import com.google.gson.annotations.SerializedName;

import org.scout.android.R;

public enum ScoutPlaceType {

  @SerializedName("51946") CAMP_SITE(R.string.scout_place_list_campsite) ,
  @SerializedName("51951") SCOUT_CENTRE(R.string.scout_place_list_scout_centre) ,
  @SerializedName("51956") SCOUT_GROUP_HQ(R.string.scout_place_list_scout_group_hq) ,
  UNKNOWN(R.string.empty) ;

  private ScoutPlaceType(int readableType) {
    this.readableType = readableType;
  }

  public final int getReadableType() {
    return this.readableType;
  }

  private final int readableType;

  public static final ScoutPlaceType.Companion Companion = new ScoutPlaceType.Companion();

  public static final String CAMP_SITE_ID = "51946";

  public static final String SCOUT_CENTRE_ID = "51951";

  public static final String SCOUT_GROUP_HQ_ID = "51956";

  public static final class Companion {

    /**
     * Converts the id to a String so it can match the same literals used in the annotations and
     * the *_ID constants, and any other id, such as 12, falls to UNKNOWN and returns
     * R.string.empty. The case labels repeat those ids as literals, so a new or changed id must be
     * edited in the annotation, the constant and the switch together.
     */
    public static int recognizeType(int scoutPlaceTypeId) {
      ScoutPlaceType type;
      switch (String.valueOf(scoutPlaceTypeId)) {
      case "51946":
          type = CAMP_SITE;
          break;
      case "51951":
          type = SCOUT_CENTRE;
          break;
      case "51956":
          type = SCOUT_GROUP_HQ;
          break;
      default:
          type = UNKNOWN;
          break;
      }

      return type.getReadableType();
    }

      private Companion() {
      }
   }
}
