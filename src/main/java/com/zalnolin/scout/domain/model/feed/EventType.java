/*
 * Defines the scope of an event, with long and short label resources and a lowercase name string.
 * Gson reads the same lowercase names through @SerializedName, and nameAcceptedByServer repeats
 * each one, so the two must change together.
 */
package com.zalnolin.scout.domain.model.feed;

import com.google.gson.annotations.SerializedName;

import org.scout.android.R;

public enum EventType {

  @SerializedName("global") GLOBAL(R.string.label_global_event, R.string.event_list_global, "global") ,
  @SerializedName("regional") REGIONAL(R.string.label_regional_event, R.string.event_list_regional, "regional") ,
  @SerializedName("national") NATIONAL(R.string.label_national_event, R.string.event_list_national, "national") ,
  @SerializedName("local") LOCAL(R.string.label_local_event, R.string.event_list_local, "local") ,
  UNKNOWN(R.string.empty, R.string.empty, "") ;

  private EventType(int readableTypeLong, int readableTypeShort, String nameAcceptedByServer) {
    this.readableTypeLong = readableTypeLong;
    this.readableTypeShort = readableTypeShort;
    this.nameAcceptedByServer = nameAcceptedByServer;
  }

  public final String getNameAcceptedByServer() {
    return this.nameAcceptedByServer;
  }

  public final int getReadableTypeLong() {
    return this.readableTypeLong;
  }

  public final int getReadableTypeShort() {
    return this.readableTypeShort;
  }

  private final int readableTypeLong;
  private final int readableTypeShort;
  private final String nameAcceptedByServer;
}
