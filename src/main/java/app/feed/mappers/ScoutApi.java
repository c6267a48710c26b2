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

import e.b.e_2;
import e.b.m;

import i.c0;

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

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL. e_2 methods take
 * forceRefresh and no page; m methods take a page number instead.
 */
public interface ScoutApi {

    @GET("api/v1/single-feed")
    e_2<ScoutFeedResponseEntity> getSingleFeed(@Query("type") String type, @Query("id") long id);

    /**
     * Fixed query parameters stay in the URL and the filters map is appended after them. A "types"
     * key in filters therefore sends types twice.
     */
    @GET("api/v1/feed?types=project")
    e_2<ScoutFeedResponseEntity> getProjectFeedStream(@QueryMap Map<String, Object> filters,
                                                      @Query("forceRefresh") boolean forceRefresh);

    /**
     * A "sort" key in filters is appended alongside the fixed sort, not in place of it.
     */
    @GET("api/v1/feed?sort=-date")
    e_2<ScoutFeedResponseEntity> getDateSortedFeedStream(@QueryMap Map<String, Object> filters,
                                                         @Query("forceRefresh") boolean forceRefresh);

    @GET("api/v1/feed/official")
    e_2<ScoutFeedResponseEntity> getOfficialFeedStream(@QueryMap Map<String, Object> filters,
                                                       @Query("forceRefresh") boolean forceRefresh);

    @GET("api/v1/feed/following")
    e_2<ScoutFeedResponseEntity> getFollowingFeedStream(@QueryMap Map<String, Object> filters,
                                                        @Query("forceRefresh") boolean forceRefresh);

    @GET("api/v1/myevents")
    e_2<ScoutFeedResponseEntity> getMyEventsStream(@QueryMap Map<String, Object> filters,
                                                   @Query("forceRefresh") boolean forceRefresh);

    @GET("api/v1/publications")
    e_2<ScoutFeedResponseEntity> getPublicationsStream(@QueryMap Map<String, Object> filters,
                                                       @Query("forceRefresh") boolean forceRefresh);

    /**
     * regionName fills one path segment and is URL-encoded, so a slash in it cannot add a segment.
     * timeFilter is a primitive long and is always sent.
     */
    @GET("api/v1/feed/{regionName}?types=event")
    e_2<ScoutFeedResponseEntity> getRegionEventFeedStream(@Path("regionName") String scoutPlace,
                                                          @QueryMap Map<String, Object> filters,
                                                          @Query("event_end_date_later_than_date") long timeFilter,
                                                          @Query("forceRefresh") boolean forceRefresh);

    @GET("api/v1/readinglist")
    e_2<ScoutFeedResponseEntity> getReadingListStream();

    /**
     * Same endpoint as getFeedPage but with no page parameter.
     */
    @GET("api/v1/feed")
    e_2<ScoutFeedResponseEntity> getFeedStream(@QueryMap Map<String, Object> filters);

    @GET("api/v1/feed")
    m<ScoutFeedResponseEntity> getFeedPage(@QueryMap Map<String, Object> filters,
                                           @Query("page") int page);

    @GET("api/v1/feed?types=project")
    m<ScoutFeedResponseEntity> getProjectFeed(@QueryMap Map<String, Object> filters,
                                              @Query("page") int page);

    @GET("api/v1/feed/official")
    m<ScoutFeedResponseEntity> getOfficialFeed(@QueryMap Map<String, Object> filters,
                                               @Query("page") int page);

    @GET("api/v1/feed/following")
    m<ScoutFeedResponseEntity> getFollowingFeed(@QueryMap Map<String, Object> filters,
                                                @Query("page") int page);

    /**
     * A primitive long, so the id filter is always present in the request.
     */
    @GET("api/v1/feed")
    m<ScoutFeedResponseEntity> getFeedById(@Query("filter[id]") long id);

    @GET("api/v1/feed/{regionName}?types=event")
    m<ScoutFeedResponseEntity> getRegionEventFeedPage(@Path("regionName") String regionName,
                                                      @QueryMap Map<String, Object> filters,
                                                      @Query("event_end_date_later_than_date") long timeFilter,
                                                      @Query("page") int page);

    @GET("api/v1/myevents")
    m<ScoutFeedResponseEntity> getMyEvents(@QueryMap Map<String, Object> filters,
                                           @Query("page") int page);

    @GET("api/v1/publications")
    m<ScoutFeedResponseEntity> getPublicationsPage(@QueryMap Map<String, Object> filters,
                                                   @Query("page") int page);

    @GET("api/v1/readinglist")
    m<ScoutFeedResponseEntity> getReadingList(@Query("page") int page);

    @GET("api/v1/feed?sort=-date")
    m<ScoutFeedResponseEntity> getDateSortedFeedPage(
            @QueryMap Map<String, Object> filters,
            @Query("page") int page);

    /**
     * PUT with a form body. A null id leaves the field out of the form.
     */
    @FormUrlEncoded
    @PUT("api/v1/readinglist")
    m<ReadingListUpdateResponseEntity> updateReadingListItem(@Field("id") Long id);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/v1/readinglist", hasBody = true)
    e.b.b_2 deleteReadingListItem(@Field("id") Long id);

    /**
     * A null searchQuery or contentType is left out of the query string.
     */
    @GET("api/v1/feed")
    m<ScoutFeedResponseEntity> searchFeed(@Query("query") String searchQuery,
                                          @Query("filter[type]") String contentType);

    @GET("api/v1/feed")
    m<ScoutFeedResponseEntity> searchFeedPage(@Query("page") int page,
                                              @Query("query") String searchQuery,
                                              @Query("filter[type]") String contentType);

    /**
     * The query and the filters map both go into the query string; a "query" key in filters would
     * repeat the parameter.
     */
    @GET("api/v1/feed/{regionName}")
    m<ScoutFeedResponseEntity> searchRegionFeed(@Path("regionName") String regionName,
                                                @Query("query") String searchQuery,
                                                @QueryMap Map<String, Object> filters);

    @GET("api/v1/feed/{regionName}")
    m<ScoutFeedResponseEntity> searchRegionFeedPage(@Path("regionName") String regionName,
                                                    @Query("query") String searchQuery,
                                                    @QueryMap Map<String, Object> filters,
                                                    @Query("page") int page);

    @POST("api/v1/register-token")
    e.b.b_2 registerToken(@Body RegisterTokenRequest pushTokenSaveRequest);

    @GET("api/v1/eventstatistics/{event_id}")
    m<EventStatisticsResponseEntity> getEventStatistics(@Path("event_id") long eventId);

    @GET("api/v1/comment")
    m<CommentsResponseEntity> getComments(@Query("filter[nid]") long postId);

    @POST("api/v1/comment")
    m<CommentsResponseEntity> createComment(@Body Map<String, Object> params);

    @GET("api/v1/comment/count")
    m<NumberOfCommentsResponseEntity> getCommentCount(@Query("filter[nid]") long postId);

    @POST("api/v1/eventupdate")
    m<EventUpdateResponseEntity> updateEvent(@Body AddEventUpdateDataEntity params);

    @GET("api/v1/term?vocab=sdg")
    m<SdgResponseEntity> getSdgTerms();

    @GET("api/v1/term?vocab=topics")
    m<TopicListResponseEntity> getTopicTerms();

    /**
     * Same query as getTermPage, without a page.
     */
    @GET("api/v1/term?filter[vid]=10")
    m<LanguagesIKnowResponseEntity> getTerms();

    @GET("api/v1/term?filter[vid]=10")
    m<LanguagesIKnowResponseEntity> getTermPage(@Query("page") int page);

    @GET("api/v1/term?vocab=scouting_interests")
    m<ScoutingInterestsEntity> getScoutingInterests();

    @GET("api/v1/term?filter[vid]=21")
    m<OrganizationResponseEntity> getTermsVid21Page(@Query("page") int page);

    /**
     * Same request as getTermsVid21Page, without a page.
     */
    @GET("api/v1/term?filter[vid]=21")
    m<OrganizationResponseEntity> getInterestTerms();

    @GET("api/v1/term?vocab=topics")
    m<TopicListResponseEntity> getTopicOptions();

    @GET("api/v1/term?filter[vid]=5")
    m<AudienceResponseEntity> getTermsVid5();

    /**
     * Identical request to getTopicTerms and getTopicOptions.
     */
    @GET("api/v1/term?vocab=topics")
    m<TopicListResponseEntity> getTopicList();

    @GET("api/v1/term?vocab=topics")
    m<TopicListResponseEntity> getTopics();

    @GET("api/v1/followers/{profileId}")
    m<FollowersResponseEntity> getFollowers(@Path("profileId") String profileId);

    /**
     * Identical request to getFollowers.
     */
    @GET("api/v1/followers/{profileId}")
    m<FollowersResponseEntity> getFollowerList(@Path("profileId") String profileId);

    @FormUrlEncoded
    @POST("api/v1/following")
    e.b.b_2 followUser(@Field("uid") String uid);

    /**
     * encoded = true sends uid exactly as given, so reserved characters must already be
     * form-encoded by the caller.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/v1/following", hasBody = true)
    e.b.b_2 unfollowUser(@Field(value = "uid", encoded = true) String uid);

    @GET("api/v1/user-info/{userId}")
    m<UserResponseEntity> getUserInfo(@Path("userId") String userId);

    @GET("api/v1/current-user")
    m<UserProfileEntityList> getCurrentUser();

    @GET("api/v1/feed/user/{user_id}")
    m<ScoutFeedResponseEntity> getUserFeed(@Path("user_id") String userId,
                                           @Query("page") int page);

    @GET("api/v1/feed/user/{user_id}")
    m<ScoutFeedResponseEntity> getUserProfileFeed(@Path("user_id") String userId);

    @GET("api/v1/notification")
    m<NotificationResponseEntity> getNotifications(@Query("page") int page);

    /**
     * Takes no body parameter; the call marks everything for the current session's user.
     */
    @PATCH("api/v1/notification/readall")
    m<MarkNotificationsReadResponseEntity> markAllNotificationsRead();

    @FormUrlEncoded
    @POST("api/v1/inappropriatecontent")
    e.b.b_2 reportInappropriateContent(@Field("id") Long contentId,
                                                @Field("type") String contentType,
                                                @Field("reason") String reason);

    /**
     * destroySessions is boxed, so a null value omits the field and leaves the choice to the
     * server.
     */
    @FormUrlEncoded
    @POST("api/v1/new-password")
    m<ChangePasswordResponseEntity> changePassword(@Field("old_password") String oldPassword,
                                                                    @Field("new_password") String newPassword,
                                                                    @Field("destroy_sessions") Boolean destroySessions);

    @GET("api/v1/getmenu")
    m<AboutScoutingResponseEntity> getMenu(@Query("language") String systemLanguage);

    @GET("api/v1/facilities")
    m<FacilitiesResponseEntity> getFacilities();

    /**
     * Longitude, latitude and limit are primitives and always sent. distance and
     * endDateLaterThanDate are boxed and left out of the URL when null.
     */
    @GET("api/v1/scouting-around-me")
    m<ScoutFeedResponseEntity> getScoutingAroundMe(
            @Query("lon") double longitude,
            @Query("lat") double latitude,
            @Query("limit") int limit,
            @Query("distance") Integer distance,
            @Query("end_date_later_than_date") Long endDateLaterThanDate,
            @Query("types") String types
    );

    /**
     * Unlike getScoutingAroundMe, the end date here is a primitive and always sent.
     */
    @GET("api/v1/scouting-around-me")
    m<ScoutFeedResponseEntity> getScoutingAroundMeByDate(@Query("lon") double longitude,
                                                         @Query("lat") double latitude,
                                                         @Query("limit") int limit,
                                                         @Query("end_date_later_than_date") long endDateLaterThanDate,
                                                         @QueryMap Map<String, Object> filters);

    @GET("api/v1/notification-settings")
    m<NotificationsSettingsResponseEntity> getNotificationSettings();

    /**
     * The whole settings map goes in the body as one object.
     */
    @POST("api/v1/notification-settings")
    m<NotificationsSettingsResponseEntity> updateNotificationSettings(@Body Map<String, Boolean> notificationSettings);

    @POST("api/v1/scout-place")
    e.b.b_2 createScoutPlace(@Body NewScoutPlaceRequest newScoutPlaceRequest);

    @POST("api/v1/event")
    e.b.b_2 createEvent(@Body NewEventRequest event);

    @POST("api/v1/publication")
    e.b.b_2 createPublication(@Body NewPublicationRequest publication);

    @POST("api/v1/project")
    e.b.b_2 createProject(@Body NewProjectRequest project);

    @POST("api/v1/news")
    e.b.b_2 createNews(@Body NewNewsRequest newNewsRequest);

    @POST("api/v1/scout-news")
    e.b.b_2 createScoutNews(@Body NewScoutNewsRequest newNewsRequest);

    /**
     * Multipart upload carrying one file part per call.
     */
    @Multipart
    @POST("api/v1/file")
    m<UploadedFileResponseEntity> uploadFile(@Part c0.b_2 file);

    @GET("api/v1/file/{fileId}")
    m<RemoteFileResponseEntity> getFile(@Path("fileId") long fileId);

    @FormUrlEncoded
    @POST("api/v1/eventrsvp")
    m<EventRsvpResponseEntity> submitEventRsvp(@Field("event_id") long eventId,
                                               @Field("rsvp_status") int rsvpStatus);

    /**
     * from and to fill path segments and are URL-encoded. text goes in the form body, so its
     * length does not grow the URL.
     */
    @FormUrlEncoded
    @POST("utils/auto_translate/{from}/{to}")
    m<String> translateText(@Path("from") String from,
                                         @Path("to") String to,
                                         @Field("str") String text);
}
