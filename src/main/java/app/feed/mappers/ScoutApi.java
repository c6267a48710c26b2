/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation and resolves
 * each relative path against its configured base URL. Each method returns an RxJava type that
 * sends its request when subscribed: Flowable for feed streams, Single for one response body, and
 * Completable where only success or failure is reported. Feed endpoints mostly come in pairs. One
 * is a stream variant taking a filter map and a forceRefresh flag, and the other is a page variant
 * taking the same filters plus a page number. Writes send a converted body, form-encoded fields or
 * a multipart file.
 */
package app.feed.mappers;

import app.about.entity.AboutScoutingResponseEntity;
import app.content.entity.ScoutFeedResponseEntity;
import app.content.entity.TopicListResponseEntity;
import app.create.request.NewEventRequest;
import app.create.request.NewNewsRequest;
import app.create.request.NewProjectRequest;
import app.create.request.NewPublicationRequest;
import app.create.request.NewScoutNewsRequest;
import app.create.request.NewScoutPlaceRequest;
import app.create.request.UploadedFileResponseEntity;
import app.data.audience.AudienceResponseEntity;
import app.data.event.EventRsvpResponseEntity;
import app.data.event.EventStatisticsResponseEntity;
import app.data.event.SdgResponseEntity;
import app.data.facilities.FacilitiesResponseEntity;
import app.data.notifications.NotificationsSettingsResponseEntity;
import app.data.readinglist.ReadingListUpdateResponseEntity;
import app.data.scouting.ScoutingInterestsEntity;
import app.data.userprofile.FollowersResponseEntity;
import app.data.userprofile.LanguagesIKnowResponseEntity;
import app.data.userprofile.OrganizationResponseEntity;
import app.data.userprofile.UserProfileEntityList;
import app.data.userprofile.UserResponseEntity;
import app.file.entity.RemoteFileResponseEntity;
import app.network.changepassword.ChangePasswordResponseEntity;
import app.network.comment.CommentsResponseEntity;
import app.network.comment.NumberOfCommentsResponseEntity;
import app.network.eventupdate.AddEventUpdateDataEntity;
import app.network.eventupdate.EventUpdateResponseEntity;
import app.notification.entity.MarkNotificationsReadResponseEntity;
import app.notification.entity.NotificationResponseEntity;

import com.zalnolin.scout.domain.model.push_notifications.RegisterTokenRequest;

import io.reactivex.Flowable;
import io.reactivex.Single;

import okhttp3.MultipartBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ScoutApi {

    /**
     * Fetches a single feed item; both the type string and the numeric id travel as query
     * parameters.
     */
    @GET("api/v1/single-feed")
    Flowable<ScoutFeedResponseEntity> getSingleFeed(@Query("type") String type, @Query("id") long id);

    /**
     * The fixed types=project from the annotation is kept, and each filters entry and forceRefresh
     * are appended after it. For example, filters {topic=5} with forceRefresh true requests
     * api/v1/feed?types=project&topic=5&forceRefresh=true.
     */
    @GET("api/v1/feed?types=project")
    Flowable<ScoutFeedResponseEntity> getProjectFeedStream(@QueryMap Map<String, Object> filters,
                                                      @Query("forceRefresh") boolean forceRefresh);

    /**
     * Same feed path with a fixed sort=-date; the caller's filters and forceRefresh are appended
     * as on the other stream variants.
     */
    @GET("api/v1/feed?sort=-date")
    Flowable<ScoutFeedResponseEntity> getDateSortedFeedStream(@QueryMap Map<String, Object> filters,
                                                         @Query("forceRefresh") boolean forceRefresh);

    @GET("api/v1/feed/official")
    Flowable<ScoutFeedResponseEntity> getOfficialFeedStream(@QueryMap Map<String, Object> filters,
                                                       @Query("forceRefresh") boolean forceRefresh);

    @GET("api/v1/feed/following")
    Flowable<ScoutFeedResponseEntity> getFollowingFeedStream(@QueryMap Map<String, Object> filters,
                                                        @Query("forceRefresh") boolean forceRefresh);

    @GET("api/v1/myevents")
    Flowable<ScoutFeedResponseEntity> getMyEventsStream(@QueryMap Map<String, Object> filters,
                                                   @Query("forceRefresh") boolean forceRefresh);

    @GET("api/v1/publications")
    Flowable<ScoutFeedResponseEntity> getPublicationsStream(@QueryMap Map<String, Object> filters,
                                                       @Query("forceRefresh") boolean forceRefresh);

    /**
     * The regionName path segment is filled from scoutPlace. event_end_date_later_than_date is
     * always sent, because a primitive long cannot be left out.
     */
    @GET("api/v1/feed/{regionName}?types=event")
    Flowable<ScoutFeedResponseEntity> getRegionEventFeedStream(@Path("regionName") String scoutPlace,
                                                          @QueryMap Map<String, Object> filters,
                                                          @Query("event_end_date_later_than_date") long timeFilter,
                                                          @Query("forceRefresh") boolean forceRefresh);

    /**
     * Reading-list stream takes no filters, page or forceRefresh, so every subscription issues the
     * same request.
     */
    @GET("api/v1/readinglist")
    Flowable<ScoutFeedResponseEntity> getReadingListStream();

    /**
     * Unlike the other stream variants, this one sends no forceRefresh parameter, only the
     * caller's filters.
     */
    @GET("api/v1/feed")
    Flowable<ScoutFeedResponseEntity> getFeedStream(@QueryMap Map<String, Object> filters);

    /**
     * Page variants from here on mirror the stream endpoints above, but return one Single response
     * per page number instead of a Flowable.
     */
    @GET("api/v1/feed")
    Single<ScoutFeedResponseEntity> getFeedPage(@QueryMap Map<String, Object> filters,
                                           @Query("page") int page);

    @GET("api/v1/feed?types=project")
    Single<ScoutFeedResponseEntity> getProjectFeed(@QueryMap Map<String, Object> filters,
                                              @Query("page") int page);

    @GET("api/v1/feed/official")
    Single<ScoutFeedResponseEntity> getOfficialFeed(@QueryMap Map<String, Object> filters,
                                               @Query("page") int page);

    @GET("api/v1/feed/following")
    Single<ScoutFeedResponseEntity> getFollowingFeed(@QueryMap Map<String, Object> filters,
                                                @Query("page") int page);

    /**
     * Looks up feed content by id through the filter[id] query parameter rather than a path
     * segment.
     */
    @GET("api/v1/feed")
    Single<ScoutFeedResponseEntity> getFeedById(@Query("filter[id]") long id);

    /**
     * Paged counterpart of getRegionEventFeedStream; the time filter is again mandatory and is
     * sent alongside the page number.
     */
    @GET("api/v1/feed/{regionName}?types=event")
    Single<ScoutFeedResponseEntity> getRegionEventFeedPage(@Path("regionName") String regionName,
                                                      @QueryMap Map<String, Object> filters,
                                                      @Query("event_end_date_later_than_date") long timeFilter,
                                                      @Query("page") int page);

    @GET("api/v1/myevents")
    Single<ScoutFeedResponseEntity> getMyEvents(@QueryMap Map<String, Object> filters,
                                           @Query("page") int page);

    @GET("api/v1/publications")
    Single<ScoutFeedResponseEntity> getPublicationsPage(@QueryMap Map<String, Object> filters,
                                                   @Query("page") int page);

    @GET("api/v1/readinglist")
    Single<ScoutFeedResponseEntity> getReadingList(@Query("page") int page);

    @GET("api/v1/feed?sort=-date")
    Single<ScoutFeedResponseEntity> getDateSortedFeedPage(
            @QueryMap Map<String, Object> filters,
            @Query("page") int page);

    @FormUrlEncoded
    @PUT("api/v1/readinglist")
    Single<ReadingListUpdateResponseEntity> updateReadingListItem(@Field("id") Long id);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/v1/readinglist", hasBody = true)
    io.reactivex.Completable deleteReadingListItem(@Field("id") Long id);

    @GET("api/v1/feed")
    Single<ScoutFeedResponseEntity> searchFeed(@Query("query") String searchQuery,
                                          @Query("filter[type]") String contentType);

    @GET("api/v1/feed")
    Single<ScoutFeedResponseEntity> searchFeedPage(@Query("page") int page,
                                              @Query("query") String searchQuery,
                                              @Query("filter[type]") String contentType);

    /**
     * Region search passes the region as a path segment and the free text as query;
     * searchRegionFeedPage below adds only the page number.
     */
    @GET("api/v1/feed/{regionName}")
    Single<ScoutFeedResponseEntity> searchRegionFeed(@Path("regionName") String regionName,
                                                @Query("query") String searchQuery,
                                                @QueryMap Map<String, Object> filters);

    @GET("api/v1/feed/{regionName}")
    Single<ScoutFeedResponseEntity> searchRegionFeedPage(@Path("regionName") String regionName,
                                                    @Query("query") String searchQuery,
                                                    @QueryMap Map<String, Object> filters,
                                                    @Query("page") int page);

    /**
     * Posts the token request object as the converted body; the Completable discards any response
     * body.
     */
    @POST("api/v1/register-token")
    io.reactivex.Completable registerToken(@Body RegisterTokenRequest pushTokenSaveRequest);

    @GET("api/v1/eventstatistics/{event_id}")
    Single<EventStatisticsResponseEntity> getEventStatistics(@Path("event_id") long eventId);

    /**
     * Comments are filtered by the post's id under filter[nid]; getCommentCount below uses the
     * same filter for the count endpoint.
     */
    @GET("api/v1/comment")
    Single<CommentsResponseEntity> getComments(@Query("filter[nid]") long postId);

    /**
     * The map's entries are serialized as the request body, so its keys must match the field names
     * the endpoint expects.
     */
    @POST("api/v1/comment")
    Single<CommentsResponseEntity> createComment(@Body Map<String, String> params);

    @GET("api/v1/comment/count")
    Single<NumberOfCommentsResponseEntity> getCommentCount(@Query("filter[nid]") long postId);

    @POST("api/v1/eventupdate")
    Single<EventUpdateResponseEntity> updateEvent(@Body AddEventUpdateDataEntity params);

    /**
     * Term lookups below select a vocabulary either by name (vocab=) or by a fixed filter[vid]
     * number baked into the path, and none take filters.
     */
    @GET("api/v1/term?vocab=sdg")
    Single<SdgResponseEntity> getSdgTerms();

    /**
     * getTopicTerms, getTopicOptions, getTopicList and getTopics all send this identical request
     * and map it to the same entity type.
     */
    @GET("api/v1/term?vocab=topics")
    Single<TopicListResponseEntity> getTopicTerms();

    /**
     * getTerms fetches without a page parameter, while getTermPage sends the same fixed query with
     * a page number appended.
     */
    @GET("api/v1/term?filter[vid]=10")
    Single<LanguagesIKnowResponseEntity> getTerms();

    @GET("api/v1/term?filter[vid]=10")
    Single<LanguagesIKnowResponseEntity> getTermPage(@Query("page") int page);

    @GET("api/v1/term?vocab=scouting_interests")
    Single<ScoutingInterestsEntity> getScoutingInterests();

    /**
     * getTermsVid21Page and getInterestTerms share this fixed filter; only the first sends a page
     * number.
     */
    @GET("api/v1/term?filter[vid]=21")
    Single<OrganizationResponseEntity> getTermsVid21Page(@Query("page") int page);

    @GET("api/v1/term?filter[vid]=21")
    Single<OrganizationResponseEntity> getInterestTerms();

    @GET("api/v1/term?vocab=topics")
    Single<TopicListResponseEntity> getTopicOptions();

    @GET("api/v1/term?filter[vid]=5")
    Single<AudienceResponseEntity> getTermsVid5();

    @GET("api/v1/term?vocab=topics")
    Single<TopicListResponseEntity> getTopicList();

    @GET("api/v1/term?vocab=topics")
    Single<TopicListResponseEntity> getTopics();

    /**
     * getFollowers and getFollowerList send the same request for a profile id given as a path
     * segment.
     */
    @GET("api/v1/followers/{profileId}")
    Single<FollowersResponseEntity> getFollowers(@Path("profileId") String profileId);

    @GET("api/v1/followers/{profileId}")
    Single<FollowersResponseEntity> getFollowerList(@Path("profileId") String profileId);

    @FormUrlEncoded
    @POST("api/v1/following")
    io.reactivex.Completable followUser(@Field("uid") String uid);

    /**
     * With encoded=true Retrofit writes uid into the form body as given, without percent-encoding
     * it, so the caller must supply an already-encoded value.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/v1/following", hasBody = true)
    io.reactivex.Completable unfollowUser(@Field(value = "uid", encoded = true) String uid);

    @GET("api/v1/user-info/{userId}")
    Single<UserResponseEntity> getUserInfo(@Path("userId") String userId);

    /**
     * The current user comes back as a list entity, not the single-user type returned by
     * getUserInfo.
     */
    @GET("api/v1/current-user")
    Single<UserProfileEntityList> getCurrentUser();

    /**
     * getUserFeed requests one page; getUserProfileFeed below hits the same path without a page
     * parameter.
     */
    @GET("api/v1/feed/user/{user_id}")
    Single<ScoutFeedResponseEntity> getUserFeed(@Path("user_id") String userId,
                                           @Query("page") int page);

    @GET("api/v1/feed/user/{user_id}")
    Single<ScoutFeedResponseEntity> getUserProfileFeed(@Path("user_id") String userId);

    @GET("api/v1/notification")
    Single<NotificationResponseEntity> getNotifications(@Query("page") int page);

    /**
     * PATCH with no body or parameters; the endpoint path alone selects the mark-all-read action.
     */
    @PATCH("api/v1/notification/readall")
    Single<MarkNotificationsReadResponseEntity> markAllNotificationsRead();

    /**
     * The id is a boxed Long, so a null value drops the id field from the form rather than sending
     * it empty.
     */
    @FormUrlEncoded
    @POST("api/v1/inappropriatecontent")
    io.reactivex.Completable reportInappropriateContent(@Field("id") Long contentId,
                                                @Field("type") String contentType,
                                                @Field("reason") String reason);

    /**
     * destroySessions is a boxed Boolean; when null, Retrofit omits the field and only the two
     * passwords are sent.
     */
    @FormUrlEncoded
    @POST("api/v1/new-password")
    Single<ChangePasswordResponseEntity> changePassword(@Field("old_password") String oldPassword,
                                                                    @Field("new_password") String newPassword,
                                                                    @Field("destroy_sessions") Boolean destroySessions);

    @GET("api/v1/getmenu")
    Single<AboutScoutingResponseEntity> getMenu(@Query("language") String systemLanguage);

    @GET("api/v1/facilities")
    Single<FacilitiesResponseEntity> getFacilities();

    /**
     * Longitude is declared before latitude. limit is always sent, but distance,
     * endDateLaterThanDate and types are boxed or reference types that Retrofit omits when null,
     * so each is optional for the caller.
     */
    @GET("api/v1/scouting-around-me")
    Single<ScoutFeedResponseEntity> getScoutingAroundMe(
            @Query("lon") double longitude,
            @Query("lat") double latitude,
            @Query("limit") int limit,
            @Query("distance") Integer distance,
            @Query("end_date_later_than_date") Long endDateLaterThanDate,
            @Query("types") String types
    );

    /**
     * This variant makes the end-date filter mandatory as a primitive long, and takes a free
     * filter map in place of distance and types.
     */
    @GET("api/v1/scouting-around-me")
    Single<ScoutFeedResponseEntity> getScoutingAroundMeByDate(@Query("lon") double longitude,
                                                         @Query("lat") double latitude,
                                                         @Query("limit") int limit,
                                                         @Query("end_date_later_than_date") long endDateLaterThanDate,
                                                         @QueryMap Map<String, Object> filters);

    @GET("api/v1/notification-settings")
    Single<NotificationsSettingsResponseEntity> getNotificationSettings();

    /**
     * The settings map is sent as the converted body, and the response is parsed into the same
     * entity type that getNotificationSettings returns.
     */
    @POST("api/v1/notification-settings")
    Single<NotificationsSettingsResponseEntity> updateNotificationSettings(@Body Map<String, Boolean> notificationSettings);

    /**
     * Each create call below posts its request object as the converted body and reports only
     * completion or error.
     */
    @POST("api/v1/scout-place")
    io.reactivex.Completable createScoutPlace(@Body NewScoutPlaceRequest newScoutPlaceRequest);

    @POST("api/v1/event")
    io.reactivex.Completable createEvent(@Body NewEventRequest event);

    @POST("api/v1/publication")
    io.reactivex.Completable createPublication(@Body NewPublicationRequest publication);

    @POST("api/v1/project")
    io.reactivex.Completable createProject(@Body NewProjectRequest project);

    @POST("api/v1/news")
    io.reactivex.Completable createNews(@Body NewNewsRequest newNewsRequest);

    @POST("api/v1/scout-news")
    io.reactivex.Completable createScoutNews(@Body NewScoutNewsRequest newNewsRequest);

    @Multipart
    @POST("api/v1/file")
    Single<UploadedFileResponseEntity> uploadFile(@Part MultipartBody.Part file);

    @GET("api/v1/file/{fileId}")
    Single<RemoteFileResponseEntity> getFile(@Path("fileId") long fileId);

    /**
     * Form POST of the event id and an integer RSVP status; both are primitives and are therefore
     * always present.
     */
    @FormUrlEncoded
    @POST("api/v1/eventrsvp")
    Single<EventRsvpResponseEntity> submitEventRsvp(@Field("event_id") long eventId,
                                               @Field("rsvp_status") int rsvpStatus);

    /**
     * This is the only path outside api/v1. The language pair fills two path segments and the text
     * goes in the str form field. Because the response type is a raw String, the Retrofit instance
     * needs a converter that can produce String bodies.
     */
    @FormUrlEncoded
    @POST("utils/auto_translate/{from}/{to}")
    Single<String> translateText(@Path("from") String from,
                                         @Path("to") String to,
                                         @Field("str") String text);
}
