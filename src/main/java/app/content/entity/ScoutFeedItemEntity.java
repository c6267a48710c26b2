/*
 * Represents one feed item read from JSON by Gson, with every field the feed may send in one flat
 * class, nearly all of them nullable. toScoutFeedItem picks a builder from the raw type string and
 * hands it this entity to produce the domain ScoutFeedItem. Three setters can replace attendance,
 * gallery and image after parsing. Because equals and hashCode cover every field, including those
 * three, call the setters before storing an instance in a hash-based set or map.
 * Companion.createEmptyEvent builds a placeholder whose only set fields are the id and the type.
 */
package app.content.entity;

import app.data.event.EventStatus;
import app.data.event.SdgEntity;
import app.data.facilities.FacilityEntity;
import com.google.gson.annotations.SerializedName;
import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Feed API data model. */
public final class ScoutFeedItemEntity {

  /**
   * Holds the Companion instance; its constructor ignores the null marker passed here.
   */
  public static final ScoutFeedItemEntity.Companion Companion = new ScoutFeedItemEntity.Companion(null);

  @SerializedName("id")
  private Long id;

  @SerializedName("share_url")
  private String shareUrl;

  @SerializedName("type")
  private String type;

  @SerializedName("image")
  private ImageEntity image;

  @SerializedName("language")
  private String language;

  @SerializedName("author")
  private ProfileEntity author;

  @SerializedName("date")
  private Long date;

  @SerializedName("description")
  private String description;

  @SerializedName("creator")
  private ProfileEntity creator;

  @SerializedName("tags")
  private List<TagEntity> tags;

  @SerializedName("links")
  private List<String> links;

  @SerializedName("attachments")
  private List<AttachmentEntity> attachments;

  @SerializedName("original_article")
  private OriginalArticleEntity originalArticle;

  @SerializedName("original_project")
  private OriginalProjectEntity originalProject;

  @SerializedName("gallery")
  private List<ImageEntity> gallery;

  @SerializedName("videos")
  private List<VideoEntity> videos;

  @SerializedName("topics")
  private List<TopicEntity> topics;

  @SerializedName("title")
  private String title;

  @SerializedName("location")
  private LocationEntity location;

  @SerializedName("contact_info")
  private String contactInfo;

  @SerializedName("event_organizer")
  private ProfileEntity organizer;

  @SerializedName("event_type")
  private EventType eventType;

  @SerializedName("start_date")
  private Long startDate;

  @SerializedName("end_date")
  private Long endDate;

  @SerializedName("updates")
  private List<UpdateEntity> updates;

  @SerializedName("original_number_of_participants")
  private Long originalNumberOfParticipants;

  @SerializedName("number_of_service_hours_of_participants")
  private Long numberOfServiceHoursOfParticipants;

  @SerializedName("attendance")
  private EventStatus attendance;

  @SerializedName("audience")
  private final List<AudienceEntity> audience;

  @SerializedName("copyright")
  private final String copyright;

  @SerializedName("categories_and_facilities")
  private List<FacilityEntity> categoriesAndFacilities;

  @SerializedName("scout_place_type")
  private final Integer scoutPlaceType;

  @SerializedName("sdg")
  private final List<SdgEntity> sdgs;

  public final Long getStartDate() {
    return this.startDate;
  }

  /**
   * Getters return the stored references directly, including lists, so a caller holding a mutable
   * list can change this entity without calling a setter.
   */
  public final List<TagEntity> getTags() {
    return this.tags;
  }

  public final String getTitle() {
    return this.title;
  }

  public final List<TopicEntity> getTopics() {
    return this.topics;
  }

  public final String getType() {
    return this.type;
  }

  public final List<UpdateEntity> getUpdates() {
    return this.updates;
  }

  public final List<VideoEntity> getVideos() {
    return this.videos;
  }

  /**
   * attendance, gallery and image are the only fields with setters. Each is part of equals and
   * hashCode, so changing one changes both results.
   */
  public final void setAttendance(EventStatus attendance) {
    this.attendance = attendance;
  }

  /**
   * Stores the given list reference without copying, so later changes to the caller's list show up
   * here.
   */
  public final void setGallery(List<ImageEntity> images) {
    this.gallery = images;
  }

  /**
   * Replaces only the cover image; the gallery list is separate and is left unchanged.
   */
  public final void setImage(ImageEntity image){
    this.image = image;
  }

  /**
   * Resolves the item kind from the raw type string through ScoutFeedItemType.Companion.from and
   * lets that kind build the domain object from this entity. This method does no check of its own,
   * so a null or unknown type is handled entirely by from.
   */
  public final ScoutFeedItem toScoutFeedItem() {
    return ScoutFeedItemType.Companion.from(this.type).buildScoutFeedItem(this);
  }

  public final List<AttachmentEntity> getAttachments() {
    return this.attachments;
  }

  public final EventStatus getAttendance() {
    return this.attendance;
  }

  /**
   * The field is final, but the returned list is the stored one, so its elements can still change
   * if it is mutable.
   */
  public final List<AudienceEntity> getAudience() {
    return this.audience;
  }

  public final ProfileEntity getAuthor() {
    return this.author;
  }

  public final List<FacilityEntity> getCategoriesAndFacilities() {
    return this.categoriesAndFacilities;
  }

  public final String getContactInfo() {
    return this.contactInfo;
  }

  public final String getCopyright() {
    return this.copyright;
  }

  public final ProfileEntity getCreator() {
    return this.creator;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ScoutFeedItemEntity) {
        ScoutFeedItemEntity other = (ScoutFeedItemEntity)o;
        // Compares all 33 fields with null-safe equality. List fields use List.equals, which
        // checks size and each element in order, so the same tags in a different order make two
        // items unequal.
        if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.shareUrl, other.shareUrl) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.language, other.language) && Intrinsics.areEqual(this.author, other.author) && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.creator, other.creator) && Intrinsics.areEqual(this.tags, other.tags) && Intrinsics.areEqual(this.links, other.links) && Intrinsics.areEqual(this.attachments, other.attachments) && Intrinsics.areEqual(this.originalArticle, other.originalArticle) && Intrinsics.areEqual(this.originalProject, other.originalProject) && Intrinsics.areEqual(this.gallery, other.gallery) && Intrinsics.areEqual(this.videos, other.videos) && Intrinsics.areEqual(this.topics, other.topics) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.location, other.location) && Intrinsics.areEqual(this.contactInfo, other.contactInfo) && Intrinsics.areEqual(this.organizer, other.organizer) && Intrinsics.areEqual(this.eventType, other.eventType) && Intrinsics.areEqual(this.startDate, other.startDate) && Intrinsics.areEqual(this.endDate, other.endDate) && Intrinsics.areEqual(this.updates, other.updates) && Intrinsics.areEqual(this.originalNumberOfParticipants, other.originalNumberOfParticipants) && Intrinsics.areEqual(this.numberOfServiceHoursOfParticipants, other.numberOfServiceHoursOfParticipants) && Intrinsics.areEqual(this.attendance, other.attendance) && Intrinsics.areEqual(this.audience, other.audience) && Intrinsics.areEqual(this.copyright, other.copyright) && Intrinsics.areEqual(this.categoriesAndFacilities, other.categoriesAndFacilities) && Intrinsics.areEqual(this.scoutPlaceType, other.scoutPlaceType) && Intrinsics.areEqual(this.sdgs, other.sdgs)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getLanguage() {
    return this.language;
  }

  public final ImageEntity getImage() {
    return this.image;
  }

  public final String getShareUrl() {
    return this.shareUrl;
  }

  @Override
  public int hashCode() {
    // Chains all 33 fields in declaration order with multiplier 31, using 0 for each null, and int
    // overflow simply wraps. Keep the set of fields here the same as in equals; a field hashed
    // here but not compared there would let equal items hash differently.
    Long longValue = this.id;
    int result;
    int fieldHash;
    if (longValue != null) {
      // Long.hashCode(-1), the id set by createEmptyEvent, is 0, the same contribution a null id
      // makes.
      result = longValue.hashCode();
    } else {
      result = 0;
    }

    result *= 31;
    String stringValue = this.shareUrl;
    if (stringValue != null) {
      fieldHash = stringValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    stringValue = this.type;
    if (stringValue != null) {
      fieldHash = stringValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    ImageEntity imageValue = this.image;
    if (imageValue != null) {
      fieldHash = imageValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    stringValue = this.language;
    if (stringValue != null) {
      fieldHash = stringValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    ProfileEntity profileValue = this.author;
    if (profileValue != null) {
      fieldHash = profileValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    longValue = this.date;
    if (longValue != null) {
      fieldHash = longValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    stringValue = this.description;
    if (stringValue != null) {
      fieldHash = stringValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    profileValue = this.creator;
    if (profileValue != null) {
      fieldHash = profileValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    List<?> listValue = this.tags;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    listValue = this.links;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    listValue = this.attachments;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    OriginalArticleEntity articleValue = this.originalArticle;
    if (articleValue != null) {
      fieldHash = articleValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    OriginalProjectEntity projectValue = this.originalProject;
    if (projectValue != null) {
      fieldHash = projectValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    listValue = this.gallery;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    listValue = this.videos;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    listValue = this.topics;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    stringValue = this.title;
    if (stringValue != null) {
      fieldHash = stringValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    LocationEntity locationValue = this.location;
    if (locationValue != null) {
      fieldHash = locationValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    stringValue = this.contactInfo;
    if (stringValue != null) {
      fieldHash = stringValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    profileValue = this.organizer;
    if (profileValue != null) {
      fieldHash = profileValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    EventType eventTypeValue = this.eventType;
    if (eventTypeValue != null) {
      fieldHash = eventTypeValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    longValue = this.startDate;
    if (longValue != null) {
      fieldHash = longValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    longValue = this.endDate;
    if (longValue != null) {
      fieldHash = longValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    listValue = this.updates;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    longValue = this.originalNumberOfParticipants;
    if (longValue != null) {
      fieldHash = longValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    longValue = this.numberOfServiceHoursOfParticipants;
    if (longValue != null) {
      fieldHash = longValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    EventStatus attendanceValue = this.attendance;
    if (attendanceValue != null) {
      fieldHash = attendanceValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    listValue = this.audience;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    stringValue = this.copyright;
    if (stringValue != null) {
      fieldHash = stringValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    listValue = this.categoriesAndFacilities;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    Integer integerValue = this.scoutPlaceType;
    if (integerValue != null) {
      fieldHash = integerValue.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    listValue = this.sdgs;
    if (listValue != null) {
      fieldHash = listValue.hashCode();
    } else {
      fieldHash = 0;
    }

    // The last field, sdgs, is added without a further multiply, which completes the 31-based
    // polynomial over the fields.
    return result + fieldHash;
  }

  public final Long getDate() {
    return this.date;
  }

  public final Long getEndDate() {
    return this.endDate;
  }

  public final EventType getEventType() {
    return this.eventType;
  }

  /**
   * Returns whatever list was last given to setGallery or the constructor, which may be null.
   */
  public final List<ImageEntity> getGallery() {
    return this.gallery;
  }

  public final Long getId() {
    return this.id;
  }

  public final List<String> getLinks() {
    return this.links;
  }

  public final LocationEntity getLocation() {
    return this.location;
  }

  public final Long getNumberOfServiceHoursOfParticipants() {
    return this.numberOfServiceHoursOfParticipants;
  }

  public final ProfileEntity getOrganizer() {
    return this.organizer;
  }

  public final OriginalArticleEntity getOriginalArticle() {
    return this.originalArticle;
  }

  public final Long getOriginalNumberOfParticipants() {
    return this.originalNumberOfParticipants;
  }

  public final OriginalProjectEntity getOriginalProject() {
    return this.originalProject;
  }

  public final Integer getScoutPlaceType() {
    return this.scoutPlaceType;
  }

  public final List<SdgEntity> getSdgs() {
    return this.sdgs;
  }

  @Override
  public String toString() {
    // Prints every field, including nested entities and whole lists through their own toString, so
    // the output can be long for items with galleries or updates.
    return "ScoutFeedItemEntity(id=" + this.id + ", shareUrl=" + this.shareUrl + ", type=" + this.type + ", image=" + this.image + ", language=" + this.language + ", author=" + this.author + ", date=" + this.date + ", description=" + this.description + ", creator=" + this.creator + ", tags=" + this.tags + ", links=" + this.links + ", attachments=" + this.attachments + ", originalArticle=" + this.originalArticle + ", originalProject=" + this.originalProject + ", gallery=" + this.gallery + ", videos=" + this.videos + ", topics=" + this.topics + ", title=" + this.title + ", location=" + this.location + ", contactInfo=" + this.contactInfo + ", organizer=" + this.organizer + ", eventType=" + this.eventType + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", updates=" + this.updates + ", originalNumberOfParticipants=" + this.originalNumberOfParticipants + ", numberOfServiceHoursOfParticipants=" + this.numberOfServiceHoursOfParticipants + ", attendance=" + this.attendance + ", audience=" + this.audience + ", copyright=" + this.copyright + ", categoriesAndFacilities=" + this.categoriesAndFacilities + ", scoutPlaceType=" + this.scoutPlaceType + ", sdgs=" + this.sdgs + ")";
  }

  /**
   * Takes the 33 values in field order and stores each reference as given, with no null checks and
   * no copies. Because the arguments are positional, adjacent parameters of the same type, such as
   * startDate and endDate, can be swapped without any compile error.
   */
  public ScoutFeedItemEntity(
      Long id,
      String shareUrl,
      String type,
      ImageEntity image,
      String language,
      ProfileEntity author,
      Long date,
      String description,
      ProfileEntity creator,
      List<TagEntity> tags,
      List<String> links,
      List<AttachmentEntity> attachments,
      OriginalArticleEntity originalArticle,
      OriginalProjectEntity originalProject,
      List<ImageEntity> gallery,
      List<VideoEntity> videos,
      List<TopicEntity> topics,
      String title,
      LocationEntity location,
      String contactInfo,
      ProfileEntity organizer,
      EventType eventType,
      Long startDate,
      Long endDate,
      List<UpdateEntity> updates,
      Long originalNumberOfParticipants,
      Long numberOfServiceHoursOfParticipants,
      EventStatus attendance,
      List<AudienceEntity> audience,
      String copyright,
      List<FacilityEntity> categories,
      Integer scoutPlaceType,
      List<SdgEntity> sdgs) {
    this.id = id;
    this.shareUrl = shareUrl;
    this.type = type;
    this.image = image;
    this.language = language;
    this.author = author;
    this.date = date;
    this.description = description;
    this.creator = creator;
    this.tags = tags;
    this.links = links;
    this.attachments = attachments;
    this.originalArticle = originalArticle;
    this.originalProject = originalProject;
    this.gallery = gallery;
    this.videos = videos;
    this.topics = topics;
    this.title = title;
    this.location = location;
    this.contactInfo = contactInfo;
    this.organizer = organizer;
    this.eventType = eventType;
    this.startDate = startDate;
    this.endDate = endDate;
    this.updates = updates;
    this.originalNumberOfParticipants = originalNumberOfParticipants;
    this.numberOfServiceHoursOfParticipants = numberOfServiceHoursOfParticipants;
    this.attendance = attendance;
    this.audience = audience;
    this.copyright = copyright;
    // The parameter named categories fills categoriesAndFacilities.
    this.categoriesAndFacilities = categories;
    this.scoutPlaceType = scoutPlaceType;
    this.sdgs = sdgs;
  }

  /** Companion object. */
  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker argument is ignored; the outer class's Companion field passes null here.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Builds a placeholder with id -1, type "event" and every other field null, so list getters on
     * it return null rather than empty lists and callers must null-check them. The argument count
     * must match the constructor's 33 parameters.
     */
    public static ScoutFeedItemEntity createEmptyEvent() {
      return new ScoutFeedItemEntity(-1L, null, "event", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
  }
}
