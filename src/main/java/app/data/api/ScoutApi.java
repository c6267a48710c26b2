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
import app.feed.state.ItemState;
import app.profile.settings.ProfileSettings;

import i.c0;

import java.util.List;

/**
 * Every call returns a deferred value rather than a result; callers use the use case bases here to
 * pick the schedulers.
 */
public interface ScoutApi {

    e.b.m<Boolean> isLoggedIn();

    e.b.m<ChangePasswordResponse> changePassword(String oldPassword, String newPassword);

    e.b.b_2 updateScoutingInterests(NewEventRequest request);

    e.b.m<ScoutingInterests> getScoutingInterests();

    e.b.b_2 updateProfileImage(NewScoutPlaceRequest newScoutPlaceRequest);

    e.b.m<ProfileSettings> getProfileSettings();

    e.b.m<NotificationsSettings> getNotificationsSettings();

    e.b.m<NotificationsSettings> updateNotificationsSettings(NotificationsSettingsRequest request);

    e.b.m<OrganizationResponse> getOrganization(int organizationId);

    e.b.m<OrganizationResponse> getOrganizationSettings();

    e.b.b_2 requestPasswordReset(String username);

    e.b.m<List<Audience>> getAudiences();

    /**
     * searchAll and searchFeed put query before languageId, and only searchFeed takes a page.
     */
    e.b.m<SearchResults> searchAll(String query, String languageId, ScoutFeedRequest request);

    e.b.m<SearchResults> searchFeed(String query, String languageId, ScoutFeedRequest request, int page);

    e.b.m<NotificationsFeed> getNotifications(int page);

    e.b.m<List<SDG>> getSdgs();

    e.b.m<ScoutFeed> getFeedPage(String languageId, int page);

    e.b.e_2<ScoutFeed> observeFeed();

    /**
     * forceReplaceCache appears on every observe method and on no get method.
     */
    e.b.e_2<ScoutFeed> observeScoutFeed(ScoutFeedRequest request, boolean forceReplaceCache);

    e.b.e_2<ScoutFeedItem> observeFeedItem(ScoutFeedItemType type, long itemId, boolean forceReplaceCache);

    e.b.e_2<ScoutFeedItem> observeFeedItemUpdates(ScoutFeedItemType type, long itemId, boolean forceReplaceCache);

    e.b.m<ScoutFeed> getScoutFeed(ScoutFeedRequest request);

    e.b.m<ScoutFeed> getLatestScoutFeed();

    e.b.b_2 deleteItem(NewNewsRequest request);

    e.b.m<List<Topic>> getTopics();

    e.b.m<UserProfile> getUserProfile(String userId);

    e.b.b_2 registerPushToken(RegisterTokenRequest request);

    e.b.m<Long> getCount(long itemId);

    e.b.m<ScoutFeed> getScoutFeedByTag(String tag);

    e.b.b_2 setRsvpStatus(long eventId, int rsvp);

    e.b.m<EventRsvpStatistics> getRsvpStatistics(long eventId);

    e.b.m<Rsvp> getRsvp(long eventId);

    e.b.b_2 deleteComment(long commentId);

    e.b.m<List<Comment>> getComments(long eventItemId);

    e.b.m<List<Comment>> postComment(NewComment comment);

    e.b.m<List<Topic>> getFeaturedTopics();

    e.b.m<List<Topic>> getSubscribedTopics();

    e.b.m<List<Topic>> getAllTopics();

    e.b.b_2 updateSettings(NewPublicationRequest request);

    e.b.m<List<UserListItem>> getFollowingUsers(long userId);

    e.b.m<List<UserListItem>> getFollowers(long userId);

    e.b.m<List<UserListItem>> getUsersByName(String name);

    e.b.m<ReadingListUpdateResponse> getReadingList(long userId);

    e.b.b_2 reportContent(long itemId, ContentType type, String comment);

    e.b.m<List<UserListItem>> getUserList(long listId);

    e.b.m<List<UserListItem>> searchUsers(String name);

    e.b.b_2 removeItem(String itemId);

    /**
     * Target language comes before source, and both are Strings, so swapping them still compiles.
     */
    e.b.m<String> translateText(String text, String targetLanguageCode, String sourceLanguageCode);

    e.b.m<LanguagesResponse> fetchLanguages(int version);

    e.b.m<List<Language>> getLanguageList();

    e.b.m<ScoutExploreFeed> getExploreFeedPage(ScoutFeedRequest request, int page);

    e.b.m<ScoutExploreFeed> getExploreFeed(ScoutFeedRequest request);

    e.b.e_2<ScoutExploreFeed> observeExploreFeed(ScoutFeedRequest request, boolean forceReplaceCache);

    e.b.e_2<ItemState> observeItemState(long itemId, boolean forceReplaceCache);

    e.b.e_2<ScoutExploreFeed> getExploreEvents(ScoutFeedRequest request);

    e.b.e_2<ScoutExploreFeed> observeExploreEvents(ScoutFeedRequest request, boolean forceReplaceCache);

    e.b.e_2<ScoutExploreFeed> observeExploreItems(ScoutFeedRequest request, boolean forceReplaceCache);

    /**
     * getExploreByQuery takes (query, languageId) but getExploreByPage takes (page, languageId,
     * query), so the two String arguments sit in different places.
     */
    e.b.m<ScoutExploreFeed> getExploreByQuery(String query, String languageId);

    e.b.m<ScoutExploreFeed> getExploreByPage(int page, String languageId, String query);

    e.b.m<ScoutExploreFeed> getExploreLatest(ScoutFeedRequest request);

    e.b.m<FacilitiesResponse> getFacilities();

    e.b.m<RemoteFile> getRemoteFile(long fileId);

    e.b.m<UploadedFile> uploadFile(c0.b_2 file);

    e.b.b_2 saveEvent(NewProjectRequest request);

    e.b.m<Update> updateEvent(EventUpdateRequest request);

    e.b.m<ScoutProjectFeed> getProjectFeed(ScoutFeedRequest request);

    e.b.m<ScoutExploreFeed> getExploreProjects(ScoutFeedRequest request);

    e.b.e_2<ScoutProjectFeed> observeProjectFeed(ScoutFeedRequest request, boolean forceReplaceCache);

    e.b.m<ScoutEventFeed> getEventFeed(String languageId, ScoutFeedRequest request);

    e.b.m<ScoutEventFeed> getEventFeedLatest(ScoutFeedRequest request);

    e.b.e_2<ScoutEventFeed> observeEventFeed(ScoutFeedRequest request, boolean forceReplaceCache);

    e.b.e_2<ScoutEventFeed> observeEventFeedByTag(String tag, ScoutFeedRequest request, boolean forceReplaceCache);

    e.b.b_2 sendFeedback(NewScoutNewsRequest newFeedbackRequest);

    /**
     * Longitude comes before latitude, the reverse of the usual pair; both are doubles, so
     * swapping them still compiles. itemId is a boxed Integer, unlike the other ids, so null can
     * be passed.
     */
    e.b.m<ScoutingItems> getFilteredScoutingItems(double longitude,
                                           double latitude,
                                           int range,
                                           Integer itemId,
                                           String itemType);

    /**
     * Same coordinate order as getFilteredScoutingItems: longitude first, then latitude.
     */
    e.b.m<ScoutingItems> getNearbyScoutingItems(double longitude,
                                         double latitude,
                                         int range,
                                         ScoutFeedRequest request);

    e.b.m<List<AboutScoutingPage>> getAboutPages(String languageId);
}
