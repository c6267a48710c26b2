/*
 * Declares the app's remote operations as RxJava sources: Single for calls that yield exactly one
 * value or an error, Completable for calls that only signal success or failure, and Flowable for
 * streams that may emit many values over time. Feed-style calls share a ScoutFeedRequest argument,
 * paged calls take an int page, and the observe methods pair their inputs with a forceReplaceCache
 * flag. Identifier types vary across methods (int, long, String, boxed Integer), so callers must
 * pass exactly the type each signature asks for.
 */
package app.data.api;

import com.zalnolin.scout.domain.model.about_scouting.AboutScoutingPage;
import com.zalnolin.scout.domain.model.add_event_update.EventUpdateRequest;
import com.zalnolin.scout.domain.model.change_password.ChangePasswordResponse;
import com.zalnolin.scout.domain.model.comments.Comment;
import com.zalnolin.scout.domain.model.comments.NewComment;
import com.zalnolin.scout.domain.model.create.FacilitiesResponse;
import com.zalnolin.scout.domain.model.create.UploadedFile;
import com.zalnolin.scout.domain.model.event.EventRsvpStatistics;
import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.feed.SDG;
import com.zalnolin.scout.domain.model.feed.ScoutEventFeed;
import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.domain.model.feed.ScoutProjectFeed;
import com.zalnolin.scout.domain.model.feed.SearchResults;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.domain.model.get_file.RemoteFile;
import com.zalnolin.scout.domain.model.map.ScoutingItems;
import com.zalnolin.scout.domain.model.notifications.NotificationsFeed;
import com.zalnolin.scout.domain.model.notifications_settings.NotificationsSettings;
import com.zalnolin.scout.domain.model.notifications_settings.NotificationsSettingsRequest;
import com.zalnolin.scout.domain.model.publications.Audience;
import com.zalnolin.scout.domain.model.push_notifications.RegisterTokenRequest;
import com.zalnolin.scout.domain.model.reading_list.ReadingListUpdateResponse;
import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType;
import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterests;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.translate.LanguagesResponse;
import com.zalnolin.scout.domain.model.user_profile.UserListItem;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.domain.model.user_profile.edit.OrganizationResponse;

import app.create.request.NewEventRequest;
import app.create.request.NewNewsRequest;
import app.create.request.NewProjectRequest;
import app.create.request.NewPublicationRequest;
import app.create.request.NewScoutNewsRequest;
import app.create.request.NewScoutPlaceRequest;
import app.content.entity.ScoutFeedItemEntity;
import app.data.userprofile.UserProfileEntityList;

import okhttp3.MultipartBody;

import java.util.List;

public interface ScoutApi {

    io.reactivex.Single<Boolean> isLoggedIn();

    /**
     * Both passwords are passed as plain Strings, and the result is a ChangePasswordResponse value
     * for the caller to inspect.
     */
    io.reactivex.Single<ChangePasswordResponse> changePassword(String oldPassword, String newPassword);

    io.reactivex.Completable updateScoutingInterests(NewEventRequest request);

    io.reactivex.Single<ScoutingInterests> getScoutingInterests();

    io.reactivex.Completable updateProfileImage(NewScoutPlaceRequest newScoutPlaceRequest);

    io.reactivex.Single<UserProfileEntityList> getProfileSettings();

    io.reactivex.Single<NotificationsSettings> getNotificationsSettings();

    io.reactivex.Single<NotificationsSettings> updateNotificationsSettings(NotificationsSettingsRequest request);

    /**
     * The organization id is an int here, while event, comment and user ids elsewhere are long.
     */
    io.reactivex.Single<OrganizationResponse> getOrganization(int organizationId);

    io.reactivex.Single<OrganizationResponse> getOrganizationSettings();

    io.reactivex.Completable requestPasswordReset(String username);

    io.reactivex.Single<List<Audience>> getAudiences();

    io.reactivex.Single<SearchResults> searchAll(String query, String languageId, ScoutFeedRequest request);

    /**
     * Same inputs as searchAll plus a page number, so results can be fetched one page at a time.
     */
    io.reactivex.Single<SearchResults> searchFeed(String query, String languageId, ScoutFeedRequest request, int page);

    io.reactivex.Single<NotificationsFeed> getNotifications(int page);

    io.reactivex.Single<List<SDG>> getSdgs();

    io.reactivex.Single<ScoutFeed> getFeedPage(String languageId, int page);

    /**
     * Takes no request, so it cannot be scoped the way observeScoutFeed is; as a Flowable it may
     * emit more than one ScoutFeed.
     */
    io.reactivex.Flowable<ScoutFeed> observeFeed();

    /**
     * Returns a stream rather than one result, so a single subscription may receive several
     * ScoutFeed values.
     */
    io.reactivex.Flowable<ScoutFeed> observeScoutFeed(ScoutFeedRequest request, boolean forceReplaceCache);

    /**
     * observeFeedItem and observeFeedItemUpdates share one signature, so an item is addressed only
     * by the pair of its ScoutFeedItemType and long id.
     */
    io.reactivex.Flowable<ScoutFeedItem> observeFeedItem(ScoutFeedItemType type, long itemId, boolean forceReplaceCache);

    io.reactivex.Flowable<ScoutFeedItem> observeFeedItemUpdates(ScoutFeedItemType type, long itemId, boolean forceReplaceCache);

    io.reactivex.Single<ScoutFeed> getScoutFeed(ScoutFeedRequest request);

    io.reactivex.Single<ScoutFeed> getLatestScoutFeed();

    io.reactivex.Completable deleteItem(NewNewsRequest request);

    io.reactivex.Single<List<Topic>> getTopics();

    /**
     * The user id is a String here, while getFollowingUsers, getFollowers and getReadingList take
     * a long.
     */
    io.reactivex.Single<UserProfile> getUserProfile(String userId);

    io.reactivex.Completable registerPushToken(RegisterTokenRequest request);

    io.reactivex.Single<Long> getCount(long itemId);

    io.reactivex.Single<ScoutFeed> getScoutFeedByTag(String tag);

    /**
     * The RSVP choice is passed as a raw int, not as the Rsvp type that getRsvp returns.
     */
    io.reactivex.Completable setRsvpStatus(long eventId, int rsvp);

    io.reactivex.Single<EventRsvpStatistics> getRsvpStatistics(long eventId);

    io.reactivex.Single<Rsvp> getRsvp(long eventId);

    io.reactivex.Completable deleteComment(long commentId);

    io.reactivex.Single<List<Comment>> getComments(long eventItemId);

    /**
     * Emits a list of Comment, the same shape getComments returns, rather than only the one
     * comment posted.
     */
    io.reactivex.Single<List<Comment>> postComment(NewComment comment);

    io.reactivex.Single<List<Topic>> getFeaturedTopics();

    io.reactivex.Single<List<Topic>> getSubscribedTopics();

    io.reactivex.Single<List<Topic>> getAllTopics();

    io.reactivex.Completable updateSettings(NewPublicationRequest request);

    io.reactivex.Single<List<UserListItem>> getFollowingUsers(long userId);

    io.reactivex.Single<List<UserListItem>> getFollowers(long userId);

    io.reactivex.Single<List<UserListItem>> getUsersByName(String name);

    io.reactivex.Single<ReadingListUpdateResponse> getReadingList(long userId);

    io.reactivex.Completable reportContent(long itemId, ContentType type, String comment);

    io.reactivex.Single<List<UserListItem>> getUserList(long listId);

    io.reactivex.Single<List<UserListItem>> searchUsers(String name);

    io.reactivex.Completable removeItem(String itemId);

    /**
     * Argument order is text, then target code, then source code; swapping the last two still
     * compiles because both are Strings.
     */
    io.reactivex.Single<String> translateText(String text, String targetLanguageCode, String sourceLanguageCode);

    io.reactivex.Single<LanguagesResponse> fetchLanguages(int version);

    io.reactivex.Single<List<Language>> getLanguageList();

    io.reactivex.Single<ScoutExploreFeed> getExploreFeedPage(ScoutFeedRequest request, int page);

    io.reactivex.Single<ScoutExploreFeed> getExploreFeed(ScoutFeedRequest request);

    io.reactivex.Flowable<ScoutExploreFeed> observeExploreFeed(ScoutFeedRequest request, boolean forceReplaceCache);

    /**
     * Emits the app-side ScoutFeedItemEntity instead of the ScoutFeedItem that observeFeedItem
     * uses.
     */
    io.reactivex.Flowable<ScoutFeedItemEntity> observeItemState(long itemId, boolean forceReplaceCache);

    /**
     * Despite the get prefix this returns a Flowable, not a Single, so it may emit more than once.
     */
    io.reactivex.Flowable<ScoutExploreFeed> getExploreEvents(ScoutFeedRequest request);

    io.reactivex.Flowable<ScoutExploreFeed> observeExploreEvents(ScoutFeedRequest request, boolean forceReplaceCache);

    io.reactivex.Flowable<ScoutExploreFeed> observeExploreItems(ScoutFeedRequest request, boolean forceReplaceCache);

    io.reactivex.Single<ScoutExploreFeed> getExploreByQuery(String query, String languageId);

    /**
     * Parameter order is page, languageId, query, unlike getExploreByQuery's query, languageId;
     * the two Strings can be swapped without a compile error.
     */
    io.reactivex.Single<ScoutExploreFeed> getExploreByPage(int page, String languageId, String query);

    io.reactivex.Single<ScoutExploreFeed> getExploreLatest(ScoutFeedRequest request);

    io.reactivex.Single<FacilitiesResponse> getFacilities();

    io.reactivex.Single<RemoteFile> getRemoteFile(long fileId);

    /**
     * The caller builds the okhttp MultipartBody.Part, with its headers and body, before calling.
     */
    io.reactivex.Single<UploadedFile> uploadFile(MultipartBody.Part file);

    io.reactivex.Completable saveEvent(NewProjectRequest request);

    io.reactivex.Single<Update> updateEvent(EventUpdateRequest request);

    io.reactivex.Single<ScoutProjectFeed> getProjectFeed(ScoutFeedRequest request);

    io.reactivex.Single<ScoutExploreFeed> getExploreProjects(ScoutFeedRequest request);

    io.reactivex.Flowable<ScoutProjectFeed> observeProjectFeed(ScoutFeedRequest request, boolean forceReplaceCache);

    io.reactivex.Single<ScoutEventFeed> getEventFeed(String languageId, ScoutFeedRequest request);

    io.reactivex.Single<ScoutEventFeed> getEventFeedLatest(ScoutFeedRequest request);

    io.reactivex.Flowable<ScoutEventFeed> observeEventFeed(ScoutFeedRequest request, boolean forceReplaceCache);

    /**
     * Combines a tag with a full request, whereas getScoutFeedByTag takes only the tag and returns
     * one ScoutFeed.
     */
    io.reactivex.Flowable<ScoutEventFeed> observeEventFeedByTag(String tag, ScoutFeedRequest request, boolean forceReplaceCache);

    io.reactivex.Completable sendFeedback(NewScoutNewsRequest newFeedbackRequest);

    /**
     * Coordinates come longitude first, then latitude, and a swap compiles because both are
     * doubles; itemId is a boxed Integer, so it may be null.
     */
    io.reactivex.Single<ScoutingItems> getFilteredScoutingItems(double longitude,
                                           double latitude,
                                           int range,
                                           Integer itemId,
                                           String itemType);

    /**
     * Same longitude-then-latitude order and int range as getFilteredScoutingItems, but filtering
     * comes from a ScoutFeedRequest instead of an item id and type.
     */
    io.reactivex.Single<ScoutingItems> getNearbyScoutingItems(double longitude,
                                         double latitude,
                                         int range,
                                         ScoutFeedRequest request);

    io.reactivex.Single<List<AboutScoutingPage>> getAboutPages(String languageId);
}
