/*
 * Converts feed-related entities to and from JSON strings. Each type is paired with one Moshi
 * adapter, which the constructor builds once and keeps in a final field. Every conversion method
 * only delegates to its field: the convertJsonTo methods parse a string with the adapter's
 * fromJson, and the ToJson methods serialize with toJson. Nothing mutable is shared between calls,
 * and after construction the methods can be called in any order. Kotlin Intrinsics checks wrap
 * most calls, so a null input string or a null serialized result fails at once instead of being
 * passed on.
 */
package com.zalnolin.scout.repository.database.model.feed;

import app.content.entity.AttachmentEntity;
import app.content.entity.AudienceEntity;
import app.content.entity.ImageEntity;
import app.content.entity.LocationEntity;
import app.content.entity.OriginalArticleEntity;
import app.content.entity.OriginalProjectEntity;
import app.content.entity.ProfileEntity;
import app.content.entity.TagEntity;
import app.content.entity.TopicEntity;
import app.content.entity.UpdateEntity;
import app.content.entity.VideoEntity;
import app.data.event.EventStatus;
import app.data.event.SdgEntity;
import app.data.facilities.FacilityEntity;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.squareup.moshi.Types;

import com.zalnolin.scout.domain.model.feed.EventType;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * The only state an instance holds is its adapters, so one converter can serve every method below.
 * Creating an instance costs seventeen separate Moshi builds, one for each adapter field.
 */
public class JsonConverter {

  private final JsonAdapter<ImageEntity> imageEntityAdapter;

  private final JsonAdapter<ProfileEntity> profileEntityAdapter;

  private final JsonAdapter<List<TagEntity>> tagEntityListAdapter;

  private final JsonAdapter<List<String>> stringListAdapter;

  private final JsonAdapter<List<AttachmentEntity>> attachmentsListAdapter;

  private final JsonAdapter<OriginalArticleEntity> originalArticleAdapter;

  private final JsonAdapter<OriginalProjectEntity> originalProjectAdapter;

  /**
   * Uses the same element type as imageEntityAdapter, but reads and writes a JSON array of images
   * rather than a single object.
   */
  private final JsonAdapter<List<ImageEntity>> galleryAdapter;

  private final JsonAdapter<List<VideoEntity>> videoAdapter;

  private final JsonAdapter<List<TopicEntity>> topicEntityListAdapter;

  private final JsonAdapter<LocationEntity> locationEntityAdapter;

  /**
   * Handles one EventType value, not a list.
   */
  private final JsonAdapter<EventType> eventTypeEntityAdapter;

  private final JsonAdapter<List<UpdateEntity>> updateEntityListAdapter;

  /**
   * Handles one EventStatus value, not a list; the attendance-named methods go through it.
   */
  private final JsonAdapter<EventStatus> attendanceEntityListAdapter;

  private final JsonAdapter<List<AudienceEntity>> audienceListEntityAdapter;

  private final JsonAdapter<List<FacilityEntity>> facilityListEntityAdapter;

  private final JsonAdapter<List<SdgEntity>> sdgsEntityAdapter;

  /**
   * All seventeen adapters are built eagerly. Moshi.adapter throws if it cannot create an adapter
   * for a type, so a rejected type makes construction fail rather than a later conversion.
   */
  public JsonConverter() {
    // Each adapter comes from its own freshly built Moshi instance. That instance is used only for
    // this lookup and is then dropped; only the adapter is kept.
    JsonAdapter<ImageEntity> imageEntityAdapter = new Moshi.Builder().build()
        .adapter(ImageEntity.class);

    // checkNotNullExpressionValue throws a NullPointerException if the adapter is null. The label
    // string only appears in that exception's message and has no other effect.
    Intrinsics.checkNotNullExpressionValue(imageEntityAdapter, "getAdapter<ImageEntity>()");
    this.imageEntityAdapter = imageEntityAdapter;

    JsonAdapter<ProfileEntity> profileEntityAdapter = new Moshi.Builder().build()
        .adapter(ProfileEntity.class);

    Intrinsics.checkNotNullExpressionValue(profileEntityAdapter, "getAdapter<ProfileEntity>()");
    this.profileEntityAdapter = profileEntityAdapter;

    // Types.newParameterizedType builds the runtime type List<TagEntity>, so Moshi returns a
    // collection adapter that reads a JSON array and decodes every element as a TagEntity. Passing
    // List.class alone would lose the element type.
    JsonAdapter<List<TagEntity>> tagEntityListAdapter = new Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List.class, TagEntity.class));

    Intrinsics.checkNotNullExpressionValue(tagEntityListAdapter, "getListAdapter()");
    this.tagEntityListAdapter = tagEntityListAdapter;

    // Same list pattern with String elements; the other list fields differ only in their element
    // class.
    JsonAdapter<List<String>> stringListAdapter = new Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List.class, String.class));

    Intrinsics.checkNotNullExpressionValue(stringListAdapter, "getListAdapter()");
    this.stringListAdapter = stringListAdapter;

    JsonAdapter<List<AttachmentEntity>> attachmentsListAdapter = new Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List.class, AttachmentEntity.class));

    Intrinsics.checkNotNullExpressionValue(attachmentsListAdapter, "getListAdapter()");
        this.attachmentsListAdapter = attachmentsListAdapter;

    JsonAdapter<OriginalArticleEntity> originalArticleAdapter = new Moshi.Builder().build()
        .adapter(OriginalArticleEntity.class);

    Intrinsics.checkNotNullExpressionValue(originalArticleAdapter, "getAdapter<OriginalArticleEntity>()");
        this.originalArticleAdapter = originalArticleAdapter;

    JsonAdapter<OriginalProjectEntity> originalProjectAdapter = new Moshi.Builder().build()
        .adapter(OriginalProjectEntity.class);

    Intrinsics.checkNotNullExpressionValue(originalProjectAdapter, "getAdapter<OriginalProjectEntity>()");
        this.originalProjectAdapter = originalProjectAdapter;

    JsonAdapter<List<ImageEntity>> galleryAdapter = new Moshi.Builder().build()
          .adapter(Types.newParameterizedType(List.class, ImageEntity.class));

    Intrinsics.checkNotNullExpressionValue(galleryAdapter, "getListAdapter()");
        this.galleryAdapter = galleryAdapter;

    JsonAdapter<List<VideoEntity>> videoAdapter = new Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List.class, VideoEntity.class));

    Intrinsics.checkNotNullExpressionValue(videoAdapter, "getListAdapter()");
        this.videoAdapter = videoAdapter;

    JsonAdapter<List<TopicEntity>> topicEntityListAdapter = new Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List.class, TopicEntity.class));

    Intrinsics.checkNotNullExpressionValue(topicEntityListAdapter, "getListAdapter()");
    this.topicEntityListAdapter = topicEntityListAdapter;

    JsonAdapter<LocationEntity> locationEntityAdapter = new Moshi.Builder().build()
        .adapter(LocationEntity.class);

    Intrinsics.checkNotNullExpressionValue(locationEntityAdapter, "getAdapter<LocationEntity>()");
        this.locationEntityAdapter = locationEntityAdapter;

    JsonAdapter<EventType> eventTypeEntityAdapter = new Moshi.Builder().build()
        .adapter(EventType.class);

    Intrinsics.checkNotNullExpressionValue(eventTypeEntityAdapter, "getAdapter<EventType>()");
    this.eventTypeEntityAdapter = eventTypeEntityAdapter;

    JsonAdapter<List<UpdateEntity>> updateEntityListAdapter = new Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List.class, UpdateEntity.class));

    Intrinsics.checkNotNullExpressionValue(updateEntityListAdapter, "getListAdapter()");
    this.updateEntityListAdapter = updateEntityListAdapter;

    JsonAdapter<EventStatus> attendanceEntityListAdapter = new Moshi.Builder().build()
        .adapter(EventStatus.class);

    // The label text differs from the type, but it only shows up in the exception message; the
    // adapter itself is for EventStatus.
    Intrinsics.checkNotNullExpressionValue(attendanceEntityListAdapter, "getAdapter<AttendanceEntity>()");
    this.attendanceEntityListAdapter = attendanceEntityListAdapter;

    JsonAdapter<List<AudienceEntity>> audienceEntityListAdapter = new Moshi.Builder().build()
          .adapter(Types.newParameterizedType(List.class, AudienceEntity.class));

    Intrinsics.checkNotNullExpressionValue(audienceEntityListAdapter, "getListAdapter()");
    this.audienceListEntityAdapter = audienceEntityListAdapter;

    // Only this builder and the SDG builder register KotlinJsonAdapterFactory, which lets Moshi
    // bind Kotlin classes through kotlin-reflect. The other builders use only Moshi's built-in
    // factories.
    JsonAdapter<List<FacilityEntity>> facilityEntityListAdapter = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()
          .adapter(Types.newParameterizedType(List.class, FacilityEntity.class));

    Intrinsics.checkNotNullExpressionValue(facilityEntityListAdapter, "getListAdapter()");
    this.facilityListEntityAdapter = facilityEntityListAdapter;

    JsonAdapter<List<SdgEntity>> sdgsEntityAdapter = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()
          .adapter(Types.newParameterizedType(List.class, SdgEntity.class));

    Intrinsics.checkNotNullExpressionValue(sdgsEntityAdapter, "getListAdapter()");
    this.sdgsEntityAdapter = sdgsEntityAdapter;

  }

  //region JSON Adapters

  // Reified inline helper; its real body only exists where it was inlined.
  private final <Type> JsonAdapter<Type> getAdapter() {
    new Moshi.Builder().build();
    Intrinsics.reifiedOperationMarker(4, "Type");
    throw null;
  }

  // Reified inline helper; its real body only exists where it was inlined.
  private final <Type> JsonAdapter<List<Type>> getListAdapter() {
    new Moshi.Builder().build();
    Intrinsics.reifiedOperationMarker(4, "Type");
    throw null;
  }

  /**
   * Expects a JSON array. Malformed text throws IOException; an element that doesn't match
   * AttachmentEntity throws Moshi's unchecked JsonDataException. A JSON null literal returns null
   * instead of a list.
   */
  public List<AttachmentEntity> convertJsonToAttachments(String json) throws IOException {
    // A null argument stops here with a runtime exception naming json, before the adapter sees it.
    Intrinsics.checkNotNullParameter(json, "json");
    return attachmentsListAdapter.fromJson(json);
  }

  /**
   * Writes the list as a JSON array, with each element encoded by the AttachmentEntity adapter
   * that Moshi resolved in the constructor.
   */
  public String convertAttachmentsToJson(List<AttachmentEntity> entity) {
    String json = attachmentsListAdapter.toJson(entity);
    // Turns an unexpected null from toJson into an immediate NullPointerException labelled with
    // the call, instead of returning null from a non-null String method.
    Intrinsics.checkNotNullExpressionValue(json, "attachmentsListAdapter.toJson(entity)");
    return json;
  }

  /**
   * Reads one JSON object into an OriginalArticleEntity; the null check and parse exceptions work
   * as in the attachment reader.
   */
  public OriginalArticleEntity convertJsonToOriginalArticle(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return originalArticleAdapter.fromJson(json);
  }

  /**
   * Uses the same adapter instance as convertJsonToOriginalArticle, so both directions share one
   * field mapping.
   */
  public String convertOriginalArticleToJson(OriginalArticleEntity entity) {
    String json = originalArticleAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "originalArticleAdapter.toJson(entity)");
    return json;
  }

  /**
   * Single-object reader for OriginalProjectEntity, following the same checks as the article
   * reader.
   */
  public OriginalProjectEntity convertJsonToOriginalProject(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return originalProjectAdapter.fromJson(json);
  }

  public String convertOriginalProjectToJson(OriginalProjectEntity entity) {
    String json = originalProjectAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "originalProjectAdapter.toJson(entity)");
    return json;
  }

  /**
   * Gallery reader: parses a JSON array of images. convertJsonToImage below parses a single image
   * object with a separate adapter.
   */
  public List<ImageEntity> convertJsonToImages(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return galleryAdapter.fromJson(json);
  }

  /**
   * Writes the gallery as a JSON array; an empty list produces an empty array rather than null.
   */
  public String convertImagesToJson(List<ImageEntity> entity) {
    String json = galleryAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "galleryAdapter.toJson(entity)");
    return json;
  }

  /**
   * Reads a JSON array of VideoEntity elements through the video list adapter.
   */
  public List<VideoEntity> convertJsonToVideos(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return videoAdapter.fromJson(json);
  }

  public String convertVideosToJson(List<VideoEntity> entity) {
    String json = videoAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "videoAdapter.toJson(entity)");
    return json;
  }

  /**
   * Decodes a JSON array of strings; for example, the text ["a","b"] becomes a two-element list
   * holding a and b. An object element fails with JsonDataException.
   */
  public List<String> convertJsonToStrings(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return stringListAdapter.fromJson(json);
  }

  /**
   * Serializes the strings as a JSON array, quoting and escaping each element.
   */
  public String convertStringsToJson(List<String> entity) {
    String json = stringListAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "stringListAdapter.toJson(entity)");
    return json;
  }

  /**
   * Parses a JSON array of tags using the parameterized adapter built in the constructor.
   */
  public List<TagEntity> convertJsonToTags(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return tagEntityListAdapter.fromJson(json);
  }

  public String convertTagsToJson(List<TagEntity> entity) {
    String json = tagEntityListAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "tagEntityListAdapter.toJson(entity)");
    return json;
  }

  /**
   * Parses a JSON array of topics; a JSON null literal yields null, not an empty list.
   */
  public List<TopicEntity> convertJsonToTopics(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return topicEntityListAdapter.fromJson(json);
  }

  public String convertTopicsToJson(List<TopicEntity> entity) {
    String json = topicEntityListAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "topicEntityListAdapter.toJson(entity)");
    return json;
  }

  /**
   * Single-object reader for ProfileEntity.
   */
  public ProfileEntity convertJsonToProfile(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return profileEntityAdapter.fromJson(json);
  }

  public String convertProfileToJson(ProfileEntity entity) {
    String json = profileEntityAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "profileEntityAdapter.toJson(entity)");
    return json;
  }

  /**
   * Single-object reader for LocationEntity.
   */
  public LocationEntity convertJsonToLocation(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return locationEntityAdapter.fromJson(json);
  }

  public String convertLocationToJson(LocationEntity entity) {
    String json = locationEntityAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "locationEntityAdapter.toJson(entity)");
    return json;
  }

  /**
   * Reads one image object, not an array; passing gallery JSON here fails with JsonDataException.
   */
  public ImageEntity convertJsonToImage(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return imageEntityAdapter.fromJson(json);
  }

  public String convertImageToJson(ImageEntity entity) {
    String json = imageEntityAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "imageEntityAdapter.toJson(entity)");
    return json;
  }

  /**
   * Parses a single EventType value rather than a list.
   */
  public EventType convertJsonToEvent(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return eventTypeEntityAdapter.fromJson(json);
  }

  public String convertEventToJson(EventType entity) {
    String json = eventTypeEntityAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "eventTypeEntityAdapter.toJson(entity)");
    return json;
  }

  /**
   * Parses a JSON array of UpdateEntity elements.
   */
  public List<UpdateEntity> convertJsonToUpdates(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return updateEntityListAdapter.fromJson(json);
  }

  public String convertUpdatesToJson(List<UpdateEntity> entity) {
    String json = updateEntityListAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "updateEntityListAdapter.toJson(entity)");
    return json;
  }

  /**
   * Parses the JSON into one EventStatus value through the attendance-named adapter.
   */
  public EventStatus convertJsonToAttendance(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return attendanceEntityListAdapter.fromJson(json);
  }

  public String convertAttendanceToJson(EventStatus entity) {
    String json = attendanceEntityListAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "attendanceEntityListAdapter.toJson(entity)");
    return json;
  }

  /**
   * Parses a JSON array of audiences with the adapter stored as audienceListEntityAdapter.
   */
  public List<AudienceEntity> convertJsonToAudiences(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return audienceListEntityAdapter.fromJson(json);
  }

  public String convertAudiencesToJson(List<AudienceEntity> entity) {
    String json = audienceListEntityAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "audienceListEntityAdapter.toJson(entity)");
    return json;
  }

  /**
   * Elements are bound by the adapter whose Moshi instance includes KotlinJsonAdapterFactory.
   */
  public List<FacilityEntity> convertJsonToFacilities(String json) throws IOException {
    Intrinsics.checkNotNullParameter(json, "json");
    return facilityListEntityAdapter.fromJson(json);
  }

  public String convertFacilitiesToJson(List<FacilityEntity> entity) {
    String json = facilityListEntityAdapter.toJson(entity);
    Intrinsics.checkNotNullExpressionValue(json, "facilityListEntityAdapter.toJson(entity)");
    return json;
  }

  /**
   * The parameter is named sdgs, so a null argument is reported under that name. Otherwise it
   * parses a JSON array like the other list readers, using the Kotlin-aware adapter.
   */
  public List<SdgEntity> convertJsonToSdgs(String sdgs) throws IOException {
    Intrinsics.checkNotNullParameter(sdgs, "sdgs");
    return sdgsEntityAdapter.fromJson(sdgs);
  }

  /**
   * Returns the adapter's text directly, without the result check the other serializers apply.
   */
  public String convertSdgsToJson(List<SdgEntity> entity) {
    return sdgsEntityAdapter.toJson(entity);
  }

  //endregion

}
