/*
 * Wraps a second ScoutApi, forwards each call to it, and on chosen responses also reads from or
 * writes to a shared RecordStore. Paged feed calls add a doOnSuccess hook that hands the
 * downloaded page to one RecordStore method per feed. The ...FeedDefault helpers take their page
 * argument from a RecordStore getter and then call those paged methods. The stream methods read
 * the store first, then either download only when that read fails or, with downloadThenCache true,
 * emit the cached item followed by the download. The remaining methods mostly pass straight
 * through.
 */
package app.feed.mappers;

import app.content.entity.ScoutFeedResponseEntity;
import app.content.entity.TopicListResponseEntity;
import app.create.request.NewEventRequest;
import app.create.request.NewNewsRequest;
import app.create.request.NewProjectRequest;
import app.create.request.NewPublicationRequest;
import app.create.request.NewScoutNewsRequest;
import app.create.request.NewScoutPlaceRequest;
import app.create.request.UploadedFileResponseEntity;
import app.about.entity.AboutScoutingResponseEntity;
import app.data.api.RecordStore;
import app.data.audience.AudienceResponseEntity;
import app.data.event.EventRsvpResponseEntity;
import app.data.event.EventStatisticsResponseEntity;
import app.data.event.SdgResponseEntity;
import app.network.eventupdate.AddEventUpdateDataEntity;
import app.network.eventupdate.EventUpdateResponseEntity;
import app.data.facilities.FacilitiesResponseEntity;
import app.file.entity.RemoteFileResponseEntity;
import app.data.scouting.ScoutingInterestsEntity;
import app.notification.entity.MarkNotificationsReadResponseEntity;
import app.notification.entity.NotificationResponseEntity;
import app.network.changepassword.ChangePasswordResponseEntity;
import app.data.notifications.NotificationsSettingsResponseEntity;
import app.data.userprofile.FollowersResponseEntity;
import app.data.userprofile.LanguagesIKnowResponseEntity;
import app.data.readinglist.ReadingListUpdateResponseEntity;
import app.data.userprofile.OrganizationResponseEntity;
import app.data.userprofile.UserProfileEntityList;
import app.data.userprofile.UserResponseEntity;
import app.network.comment.CommentsResponseEntity;
import app.network.comment.NumberOfCommentsResponseEntity;

import com.zalnolin.scout.domain.model.push_notifications.RegisterTokenRequest;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Decorates a {@link ScoutApi} and keeps the cached scout data in sync with downloaded responses.
 */
public class CachedScoutService implements ScoutApi {
    /**
     * Store shared by every cache hook and every fallback read in this class. It is assigned once
     * in the constructor and never replaced, so each anonymous callback below sees the same
     * instance that was passed in.
     */
    private final RecordStore cachedScoutData;
    /**
     * Service that performs the real requests. Every overriding method reaches it, either directly
     * or through another method of this class, so removing a call here removes the network request
     * entirely.
     */
    private final ScoutApi decoratedScoutService;

    /**
     * Both arguments are required. The Intrinsics checks throw at construction time, so a null
     * store or service fails here instead of later inside a subscription callback.
     */
    public CachedScoutService(RecordStore cachedScoutData2, ScoutApi decoratedScoutService2) {
        Intrinsics.checkNotNullParameter(cachedScoutData2, "cachedScoutData");
        Intrinsics.checkNotNullParameter(decoratedScoutService2, "decoratedScoutService");
        this.cachedScoutData = cachedScoutData2;
        this.decoratedScoutService = decoratedScoutService2;
    }

    /**
     * Static accessor that the anonymous callbacks use to reach the store. It reads the final
     * field, so it returns the constructor argument. Passing a null service throws
     * NullPointerException on the field access.
     */
    public static final RecordStore getCachedScoutData(CachedScoutService service) {
        return service.cachedScoutData;
    }

    /**
     * Counterpart of getCachedScoutData for the wrapped service, used by the stream methods to
     * start their downloads. Like the other accessor, it throws NullPointerException for a null
     * argument.
     */
    public static final ScoutApi getDecoratedScoutService(CachedScoutService service) {
        return service.decoratedScoutService;
    }

    /**
     * Pass-through with no store access. userId has no null check here, so a null id is handed to
     * the wrapped service unchanged. The result check throws only if the wrapped service returns a
     * null Single.
     */
    @Override
    public Single<UserResponseEntity> getUserInfo(String userId) {
        Single<UserResponseEntity> userInfo = this.decoratedScoutService.getUserInfo(userId);
        Intrinsics.checkNotNullExpressionValue(userInfo, "decoratedScoutService.getUser(userId)");
        return userInfo;
    }

    /**
     * userId must be non-null. The profile feed response is returned untouched and is never
     * written to the store.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getUserProfileFeed(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Single<ScoutFeedResponseEntity> userProfileFeed = this.decoratedScoutService.getUserProfileFeed(userId);
        Intrinsics.checkNotNullExpressionValue(userProfileFeed, "decoratedScoutService.getUserPostFeed(userId)");
        return userProfileFeed;
    }

    /**
     * Forwards userId and pageNumber unchanged. The page number is not range-checked here, so zero
     * or negative values go to the wrapped service as given.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getUserFeed(String userId, int pageNumber) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Single<ScoutFeedResponseEntity> userFeed = this.decoratedScoutService.getUserFeed(userId, pageNumber);
        Intrinsics.checkNotNullExpressionValue(userFeed, "decoratedScoutService.ge\u2026serPostFeed(userId, page)");
        return userFeed;
    }

    /**
     * Returns the wrapped Completable directly, without a result check or a store update. The
     * store is therefore unchanged whether the follow request succeeds or fails.
     */
    @Override
    public io.reactivex.Completable followUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.decoratedScoutService.followUser(userId);
    }

    /**
     * Same shape as followUser: the id is required and the store is not touched.
     */
    @Override
    public io.reactivex.Completable unfollowUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.decoratedScoutService.unfollowUser(userId);
    }

    /**
     * profileId is required. The follower data is not cached, so each call depends on the wrapped
     * service answering.
     */
    @Override
    public Single<FollowersResponseEntity> getFollowerList(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Single<FollowersResponseEntity> followedProfiles = this.decoratedScoutService.getFollowerList(profileId);
        Intrinsics.checkNotNullExpressionValue(followedProfiles, "decoratedScoutService.ge\u2026llowedProfiles(profileId)");
        return followedProfiles;
    }

    /**
     * Same pass-through pattern as getFollowerList, with the same required profileId.
     */
    @Override
    public Single<FollowersResponseEntity> getFollowers(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Single<FollowersResponseEntity> followers = this.decoratedScoutService.getFollowers(profileId);
        Intrinsics.checkNotNullExpressionValue(followers, "decoratedScoutService.getFollowers(profileId)");
        return followers;
    }

    /**
     * Downloads the page at index and, only on success, passes the response to RecordStore.evict
     * before the subscriber receives it. A failed download skips the hook and reaches the
     * subscriber as an error. An exception thrown by evict also becomes an error for the
     * subscriber, because doOnSuccess routes callback failures to onError.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getReadingList(int index) {
        Single<ScoutFeedResponseEntity> readingListResponseEntityObservable = this.decoratedScoutService.getReadingList(index).doOnSuccess(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity readingList) {
                // The outer instance's field is read when the callback runs, on the thread that
                // delivers the success, not when getReadingList was called.
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                // RxJava 2 does not deliver null success values, so this check only restates that
                // contract before the store call.
                Intrinsics.checkNotNullExpressionValue(readingList, "readingList");
                cachedScoutData.evict(readingList);
            }
        });
        Intrinsics.checkNotNullExpressionValue(readingListResponseEntityObservable, "decoratedScoutService.ge\u2026eadingList(readingList) }");
        return readingListResponseEntityObservable;
    }

    /**
     * Neither request nor index is checked. The cast does nothing, since the parameter already has
     * that type. The page is not cached.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getFeedPage(Map<String, Object> request, int index) {
        Single<ScoutFeedResponseEntity> feedPage = this.decoratedScoutService.getFeedPage((Map<String, Object>) request, index);
        Intrinsics.checkNotNullExpressionValue(feedPage, "decoratedScoutService.ge\u2026Feed(request, pageNumber)");
        return feedPage;
    }

    /**
     * Only feedType is required; a null query is forwarded as is. Search results are not cached.
     */
    @Override
    public Single<ScoutFeedResponseEntity> searchFeedPage(int pageNumber, String query, String feedType) {
        Intrinsics.checkNotNullParameter(feedType, "feedType");
        Single<ScoutFeedResponseEntity> searchFeedPage = this.decoratedScoutService.searchFeedPage(pageNumber, query, feedType);
        Intrinsics.checkNotNullExpressionValue(searchFeedPage, "decoratedScoutService\n  \u2026eNumber, query, feedType)");
        return searchFeedPage;
    }

    /**
     * Creation requests leave the store untouched. Nothing in this class writes the new item into
     * any cached feed after a successful upload, so cached reads reflect it only after a later
     * download passes through a hook.
     */
    @Override
    public io.reactivex.Completable createProject(NewProjectRequest newProjectRequest) {
        Intrinsics.checkNotNullParameter(newProjectRequest, "newProjectRequest");
        io.reactivex.Completable createProject = this.decoratedScoutService.createProject(newProjectRequest);
        Intrinsics.checkNotNullExpressionValue(createProject, "decoratedScoutService.up\u2026roject(newProjectRequest)");
        return createProject;
    }

    /**
     * Same pass-through shape as createProject: the request is required and the store is not
     * touched.
     */
    @Override
    public io.reactivex.Completable createNews(NewNewsRequest newNewsRequest) {
        Intrinsics.checkNotNullParameter(newNewsRequest, "newNewsRequest");
        io.reactivex.Completable createNews = this.decoratedScoutService.createNews(newNewsRequest);
        Intrinsics.checkNotNullExpressionValue(createNews, "decoratedScoutService.uploadNews(newNewsRequest)");
        return createNews;
    }

    /**
     * Same pass-through shape as createProject for scout news requests.
     */
    @Override
    public io.reactivex.Completable createScoutNews(NewScoutNewsRequest newScoutNewsRequest) {
        Intrinsics.checkNotNullParameter(newScoutNewsRequest, "newScoutNewsRequest");
        io.reactivex.Completable createScoutNews = this.decoratedScoutService.createScoutNews(newScoutNewsRequest);
        Intrinsics.checkNotNullExpressionValue(createScoutNews, "decoratedScoutService.up\u2026News(newScoutNewsRequest)");
        return createScoutNews;
    }

    /**
     * Same pass-through shape as createProject for publication requests.
     */
    @Override
    public io.reactivex.Completable createPublication(NewPublicationRequest newPublicationRequest) {
        Intrinsics.checkNotNullParameter(newPublicationRequest, "newPublicationRequest");
        io.reactivex.Completable createPublication = this.decoratedScoutService.createPublication(newPublicationRequest);
        Intrinsics.checkNotNullExpressionValue(createPublication, "decoratedScoutService.up\u2026on(newPublicationRequest)");
        return createPublication;
    }

    /**
     * Same pass-through shape as createProject for event requests.
     */
    @Override
    public io.reactivex.Completable createEvent(NewEventRequest newEventRequest) {
        Intrinsics.checkNotNullParameter(newEventRequest, "newEventRequest");
        io.reactivex.Completable createEvent = this.decoratedScoutService.createEvent(newEventRequest);
        Intrinsics.checkNotNullExpressionValue(createEvent, "decoratedScoutService.uploadEvent(newEventRequest)");
        return createEvent;
    }

    /**
     * Same pass-through shape as createProject for scout place requests.
     */
    @Override
    public io.reactivex.Completable createScoutPlace(NewScoutPlaceRequest newScoutPlaceRequest) {
        Intrinsics.checkNotNullParameter(newScoutPlaceRequest, "newScoutPlaceRequest");
        io.reactivex.Completable createScoutPlace = this.decoratedScoutService.createScoutPlace(newScoutPlaceRequest);
        Intrinsics.checkNotNullExpressionValue(createScoutPlace, "decoratedScoutService.up\u2026ace(newScoutPlaceRequest)");
        return createScoutPlace;
    }

    /**
     * language is required and forwarded. The menu response is not cached, so this call has no
     * offline fallback here.
     */
    @Override
    public Single<AboutScoutingResponseEntity> getMenu(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        Single<AboutScoutingResponseEntity> aboutScouting = this.decoratedScoutService.getMenu(language);
        Intrinsics.checkNotNullExpressionValue(aboutScouting, "decoratedScoutService.getAboutScouting(language)");
        return aboutScouting;
    }

    /**
     * Reads the page argument from RecordStore.getCount() at call time and delegates to
     * getMyEvents, so the response also runs through that method's addLast hook. Example: if
     * getCount() returns 3, this behaves exactly like getMyEvents(request, 3).
     */
    public Single<ScoutFeedResponseEntity> getEventsFeedDefault(Map<String, Object> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return getMyEvents(request, this.cachedScoutData.getCount());
    }

    /**
     * Takes the second argument from RecordStore.getLimit() and delegates to getProjectFeed, so a
     * successful page then goes to trimTail. Example: getLimit() returning 20 gives
     * getProjectFeed(request, 20).
     */
    public Single<ScoutFeedResponseEntity> getProjectsFeedDefault(Map<String, Object> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return getProjectFeed(request, this.cachedScoutData.getLimit());
    }

    /**
     * Takes the page argument from RecordStore.getOffset() and calls getPublicationsPage, so a
     * successful response is then passed to discard.
     */
    public Single<ScoutFeedResponseEntity> getPublicationsFeedDefault(Map<String, Object> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return getPublicationsPage(request, this.cachedScoutData.getOffset());
    }

    /**
     * Takes the index from RecordStore.getCapacity() and calls getDateSortedFeedPage, so a
     * successful response is then passed to pushBack.
     */
    public Single<ScoutFeedResponseEntity> getRsvpFeedDefault(Map<String, Object> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return getDateSortedFeedPage(request, this.cachedScoutData.getCapacity());
    }

    /**
     * Takes the page number from RecordStore.getSize() and calls getFollowingFeed, so a successful
     * response is then passed to removeItem.
     */
    public Single<ScoutFeedResponseEntity> getScoutFeedDefault(Map<String, Object> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return getFollowingFeed(request, this.cachedScoutData.getSize());
    }

    /**
     * Takes the page number from RecordStore.getFreeSlots() and calls getOfficialFeed, so a
     * successful response is then passed to updateItem.
     */
    public Single<ScoutFeedResponseEntity> getFeedDefault(Map<String, Object> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return getOfficialFeed(request, this.cachedScoutData.getFreeSlots());
    }

    /**
     * No request map is involved. The index comes from RecordStore.getIndex(), and the downloaded
     * page reaches evict through getReadingList.
     */
    public Single<ScoutFeedResponseEntity> getReadingListFeed() {
        return getReadingList(this.cachedScoutData.getIndex());
    }

    /**
     * request is required. Only a successful page is handed to pushBack, and this happens before
     * the subscriber sees it. If pushBack throws, the subscriber receives that exception instead
     * of the page.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getDateSortedFeedPage(Map<String, Object> request, int index) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ScoutFeedResponseEntity> dateSortedFeedPage = this.decoratedScoutService.getDateSortedFeedPage((Map<String, Object>) request, index).doOnSuccess(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                Intrinsics.checkNotNullExpressionValue(scoutFeedResponseEntity, "scoutFeedResponseEntity");
                cachedScoutData.pushBack(scoutFeedResponseEntity);
            }
        });
        Intrinsics.checkNotNullExpressionValue(dateSortedFeedPage, "decoratedScoutService\n  \u2026Entity)\n                }");
        return dateSortedFeedPage;
    }

    /**
     * Uses RecordStore.getCount() as the offset argument of getRegionEventFeedPage, so the result
     * then goes to flushItem. getEventsFeedDefault reads the same getter, so both helpers receive
     * the same number for the same store state.
     */
    public Single<ScoutFeedResponseEntity> getEventFeedByOrganizer(String organizer, Map<String, Object> request, long endDate) {
        Intrinsics.checkNotNullParameter(organizer, "organizer");
        Intrinsics.checkNotNullParameter(request, "request");
        return getRegionEventFeedPage(organizer, request, endDate, this.cachedScoutData.getCount());
    }

    /**
     * Only types is required. distanceInKm and endDate are boxed and may be null, and they reach
     * the wrapped service unchanged. The location results are not cached.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getScoutingAroundMe(double latitude, double longitude, int limit, Integer distanceInKm, Long endDate, String types) {
        Intrinsics.checkNotNullParameter(types, "types");
        Single<ScoutFeedResponseEntity> scoutingAroundMe = this.decoratedScoutService.getScoutingAroundMe(latitude, longitude, limit, distanceInKm, endDate, types);
        Intrinsics.checkNotNullExpressionValue(scoutingAroundMe, "decoratedScoutService.ge\u2026anceInKm, endDate, types)");
        return scoutingAroundMe;
    }

    /**
     * request is required. Latitude, longitude, limit and endDate are forwarded without range
     * checks, and the result is not cached.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getScoutingAroundMeByDate(double latitude, double longitude, int limit, long endDate, Map<String, Object> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ScoutFeedResponseEntity> scoutingAroundMeByDate = this.decoratedScoutService.getScoutingAroundMeByDate(latitude, longitude, limit, endDate, (Map<String, Object>) request);
        Intrinsics.checkNotNullExpressionValue(scoutingAroundMeByDate, "decoratedScoutService.ge\u2026 limit, endDate, request)");
        return scoutingAroundMeByDate;
    }

    /**
     * feedType is required and query may be null. This is the unpaged form of searchFeedPage and
     * also skips the store.
     */
    @Override
    public Single<ScoutFeedResponseEntity> searchFeed(String query, String feedType) {
        Intrinsics.checkNotNullParameter(feedType, "feedType");
        Single<ScoutFeedResponseEntity> searchFeed = this.decoratedScoutService.searchFeed(query, feedType);
        Intrinsics.checkNotNullExpressionValue(searchFeed, "decoratedScoutService.ge\u2026chedFeed(query, feedType)");
        return searchFeed;
    }

    /**
     * organizer, query and request are all required. Unlike searchFeed, a null query fails here
     * before any request is sent.
     */
    @Override
    public Single<ScoutFeedResponseEntity> searchRegionFeed(String organizer, String query, Map<String, Object> request) {
        Intrinsics.checkNotNullParameter(organizer, "organizer");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ScoutFeedResponseEntity> searchRegionFeed = this.decoratedScoutService.searchRegionFeed(organizer, query, (Map<String, Object>) request);
        Intrinsics.checkNotNullExpressionValue(searchRegionFeed, "decoratedScoutService.ge\u2026rganizer, query, request)");
        return searchRegionFeed;
    }

    /**
     * Paged form of searchRegionFeed, with the same three required arguments. pageNumber is
     * forwarded as is.
     */
    @Override
    public Single<ScoutFeedResponseEntity> searchRegionFeedPage(String organizer, String query, Map<String, Object> request, int pageNumber) {
        Intrinsics.checkNotNullParameter(organizer, "organizer");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ScoutFeedResponseEntity> searchRegionFeedPage = this.decoratedScoutService.searchRegionFeedPage(organizer, query, (Map<String, Object>) request, pageNumber);
        Intrinsics.checkNotNullExpressionValue(searchRegionFeedPage, "decoratedScoutService.ge\u2026ery, request, pageNumber)");
        return searchRegionFeedPage;
    }

    /**
     * request is required. A successful page is passed to removeItem before it reaches the
     * subscriber, and a failure leaves the store untouched.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getFollowingFeed(Map<String, Object> request, int pageNumber) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ScoutFeedResponseEntity> scoutFollowingFeed = this.decoratedScoutService.getFollowingFeed((Map<String, Object>) request, pageNumber).doOnSuccess(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                Intrinsics.checkNotNullExpressionValue(scoutFeedResponseEntity, "scoutFeedResponseEntity");
                cachedScoutData.removeItem(scoutFeedResponseEntity);
            }
        });
        Intrinsics.checkNotNullExpressionValue(scoutFollowingFeed, "decoratedScoutService\n  \u2026Entity)\n                }");
        return scoutFollowingFeed;
    }

    /**
     * The value called limit is passed in the second position of the wrapped getProjectFeed. A
     * successful response is handed to trimTail before emission.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getProjectFeed(Map<String, Object> request, int limit) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ScoutFeedResponseEntity> projectFeed = this.decoratedScoutService.getProjectFeed((Map<String, Object>) request, limit).doOnSuccess(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutProjectFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                Intrinsics.checkNotNullExpressionValue(scoutProjectFeedResponseEntity, "scoutProjectFeedResponseEntity");
                cachedScoutData.trimTail(scoutProjectFeedResponseEntity);
            }
        });
        Intrinsics.checkNotNullExpressionValue(projectFeed, "decoratedScoutService\n  \u2026Entity)\n                }");
        return projectFeed;
    }

    /**
     * count is forwarded as the second argument. Each successful response is passed to addLast, so
     * calling this twice with success invokes addLast twice, once per response.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getMyEvents(Map<String, Object> request, int count) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ScoutFeedResponseEntity> myEvents = this.decoratedScoutService.getMyEvents((Map<String, Object>) request, count).doOnSuccess(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutEventFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                Intrinsics.checkNotNullExpressionValue(scoutEventFeedResponseEntity, "scoutEventFeedResponseEntity");
                cachedScoutData.addLast(scoutEventFeedResponseEntity);
            }
        });
        Intrinsics.checkNotNullExpressionValue(myEvents, "decoratedScoutService\n  \u2026Entity)\n                }");
        return myEvents;
    }

    /**
     * organizer and request are required, and endDate and offset are forwarded unchanged. A
     * successful page is handed to flushItem before emission.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getRegionEventFeedPage(String organizer, Map<String, Object> request, long endDate, int offset) {
        Intrinsics.checkNotNullParameter(organizer, "organizer");
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ScoutFeedResponseEntity> regionEventFeedPage = this.decoratedScoutService.getRegionEventFeedPage(organizer, (Map<String, Object>) request, endDate, offset).doOnSuccess(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutEventFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                Intrinsics.checkNotNullExpressionValue(scoutEventFeedResponseEntity, "scoutEventFeedResponseEntity");
                cachedScoutData.flushItem(scoutEventFeedResponseEntity);
            }
        });
        Intrinsics.checkNotNullExpressionValue(regionEventFeedPage, "decoratedScoutService\n  \u2026Entity)\n                }");
        return regionEventFeedPage;
    }

    /**
     * request is required. A successful page goes to updateItem before the subscriber sees it.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getOfficialFeed(Map<String, Object> request, int pageNumber) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ScoutFeedResponseEntity> officialFeed = this.decoratedScoutService.getOfficialFeed((Map<String, Object>) request, pageNumber).doOnSuccess(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                Intrinsics.checkNotNullExpressionValue(scoutFeedResponseEntity, "scoutFeedResponseEntity");
                cachedScoutData.updateItem(scoutFeedResponseEntity);
            }
        });
        Intrinsics.checkNotNullExpressionValue(officialFeed, "decoratedScoutService\n  \u2026Entity)\n                }");
        return officialFeed;
    }

    /**
     * request is required. A successful page goes to discard before emission. If discard throws,
     * the subscriber gets the exception and not the page.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getPublicationsPage(Map<String, Object> request, int pageNumber) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ScoutFeedResponseEntity> publicationsPage = this.decoratedScoutService.getPublicationsPage((Map<String, Object>) request, pageNumber).doOnSuccess(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity publications) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                Intrinsics.checkNotNullExpressionValue(publications, "publications");
                cachedScoutData.discard(publications);
            }
        });
        Intrinsics.checkNotNullExpressionValue(publicationsPage, "decoratedScoutService.ge\u2026lications(publications) }");
        return publicationsPage;
    }

    /**
     * Any download error switches to the store, not only I/O failures. A successful download is
     * not written to the store here. If readAt throws, or returns null (an error in RxJava 2), the
     * subscriber receives that new error, and the download error is lost.
     */
    @Override
    public Single<ScoutFeedResponseEntity> getFeedById(long id) {
        // Falls back to the cached item details when the download fails
        Single<ScoutFeedResponseEntity> feedById = this.decoratedScoutService.getFeedById(id).onErrorResumeNext(new io.reactivex.functions.Function<Throwable, SingleSource<? extends ScoutFeedResponseEntity>>() {
            @Override
            public final SingleSource<? extends ScoutFeedResponseEntity> apply(Throwable it) {
                // After this check the download Throwable is no longer used. The fallback runs
                // whatever the cause of the failure.
                Intrinsics.checkNotNullParameter(it, "it");
                // fromCallable defers readAt until the replacement Single is subscribed, so the
                // store is read only after the download has actually failed.
                return Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
                    @Override
                    public final ScoutFeedResponseEntity call() throws IOException {
                        // id is the method parameter captured by the inner class. This is allowed
                        // because it is never reassigned.
                        return CachedScoutService.getCachedScoutData(CachedScoutService.this).readAt(id);
                    }
                });
            }
        });
        Intrinsics.checkNotNullExpressionValue(feedById, "decoratedScoutService.ge\u2026tItemDetails(eventId) } }");
        return feedById;
    }

    /**
     * type is required. Routes through getDetailsCached with both flags false: the store is read
     * first, the download runs only if that read fails, and the downloaded item is stored with
     * keepExisting false.
     */
    @Override
    public Flowable<ScoutFeedResponseEntity> getSingleFeed(String type, long id) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this.getDetailsCached(type, id, false, false);
    }

    /**
     * type and detailsId are forwarded to the wrapped getSingleFeed. keepExisting is handed to
     * insertAfter. downloadThenCache selects between emitting cache then download and downloading
     * only when the cache read fails.
     */
    public Flowable<ScoutFeedResponseEntity> getDetailsCached(String type, long detailsId, boolean keepExisting, boolean downloadThenCache) {
        // Placeholder emitted in cache-then-download mode when the cache read fails, so the
        // subscriber still gets a first item before the download result. It is created once per
        // call and shared by every subscription to the returned Flowable.
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.createEmpty();
        // The wrapped Flowable is only assembled here; no request starts until something
        // subscribes to discardAndDownload below.
        Flowable<ScoutFeedResponseEntity> singleFeed = getDecoratedScoutService(this).getSingleFeed(type, detailsId);
        Intrinsics.checkNotNullExpressionValue(singleFeed, "decoratedScoutService.ge\u2026tDetails(type, detailsId)");
        // Takes only the first item of the wrapped Flowable and passes it to insertAfter before
        // emitting it. firstOrError cancels the rest of the stream. A stream that completes with
        // no items yields NoSuchElementException, and then insertAfter is not called.
        Single<ScoutFeedResponseEntity> discardAndDownload = singleFeed.doOnNext(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).insertAfter(scoutFeedResponseEntity, keepExisting);
            }
        }).firstOrError();
        // Cache-then-download mode emits up to two items. Example: the store holds A and the
        // server returns B, so the subscriber sees A, then B, and B has gone to insertAfter. If
        // the cache read fails, the first item is emptyResponse. If the download fails, its error
        // follows the first item.
        if (downloadThenCache) {
            Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readAt(detailsId);
                }
            });
            Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026tItemDetails(detailsId) }");
            // onErrorReturnItem covers only the cache read. concatWith subscribes to the download
            // after the cache Single has emitted, so the two steps never overlap and the cached
            // item always comes first.
            Flowable<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.onErrorReturnItem(emptyResponse).concatWith(discardAndDownload);
            Intrinsics.checkNotNullExpressionValue(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        // Cache-first mode: the same readAt call, but combined differently below, so that at most
        // one item is emitted.
        Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readAt(detailsId);
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026tItemDetails(detailsId) }");
        // onErrorResumeNext subscribes to the download only when readAt fails; a cache hit emits
        // that item and sends no request. Example: readAt throws IOException, so the download
        // runs, its first item is stored and emitted, and if the download also fails its error
        // reaches the subscriber.
        Flowable<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.onErrorResumeNext(discardAndDownload).toFlowable();
        Intrinsics.checkNotNullExpressionValue(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    /**
     * Same two-mode shape as getDetailsCached, but the flag is also forwarded to the wrapped
     * stream. Downloads go to removeLast and cache reads call readPrevious. request has no null
     * check here.
     */
    @Override
    public Flowable<ScoutFeedResponseEntity> getDateSortedFeedStream(Map<String, Object> request, boolean downloadThenCache) {
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.createEmpty();
        ScoutApi scoutApi = getDecoratedScoutService(this);
        Flowable<ScoutFeedResponseEntity> dateSortedFeedStream = scoutApi.getDateSortedFeedStream((Map<String, Object>) request, downloadThenCache);
        Intrinsics.checkNotNullExpressionValue(dateSortedFeedStream, "decoratedScoutService.ge\u2026ed(request, forceRefresh)");
        // Only the first item of the wrapped stream is used and passed to removeLast before
        // emission. An empty wrapped stream ends in NoSuchElementException.
        Single<ScoutFeedResponseEntity> discardAndDownload = dateSortedFeedStream.doOnNext(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).removeLast(scoutFeedResponseEntity);
            }
        }).firstOrError();
        // Emits the readPrevious result, or emptyResponse if that read fails, followed by the
        // downloaded item. A download error arrives after the first item.
        if (downloadThenCache) {
            Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    // readPrevious receives true here and false in the fallback branch below,
                    // because the flag cannot change within a call.
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readPrevious(downloadThenCache);
                }
            });
            Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026ploreFeed(forceRefresh) }");
            Flowable<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.onErrorReturnItem(emptyResponse).concatWith(discardAndDownload);
            Intrinsics.checkNotNullExpressionValue(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        // Cache-first branch: readPrevious(false) runs first, and the download is subscribed only
        // if it throws or returns null.
        Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readPrevious(downloadThenCache);
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026ploreFeed(forceRefresh) }");
        // A single item is emitted: either the cached result or, after a cache failure, the
        // downloaded one.
        Flowable<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.onErrorResumeNext(discardAndDownload).toFlowable();
        Intrinsics.checkNotNullExpressionValue(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    /**
     * organizer and request are required, while endDate and the flag are forwarded to the wrapped
     * stream. Downloads go to addItem and cache reads call readLast with the flag.
     */
    @Override
    public Flowable<ScoutFeedResponseEntity> getRegionEventFeedStream(String organizer, Map<String, Object> request, long endDate, boolean downloadThenCache) {
        Intrinsics.checkNotNullParameter(organizer, "organizer");
        Intrinsics.checkNotNullParameter(request, "request");
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.createEmpty();
        Flowable<ScoutFeedResponseEntity> regionEventFeedStream = this.decoratedScoutService.getRegionEventFeedStream(organizer, (Map<String, Object>) request, endDate, downloadThenCache);
        Intrinsics.checkNotNullExpressionValue(regionEventFeedStream, "decoratedScoutService.ge\u2026t, endDate, forceRefresh)");
        // The first downloaded item is handed to addItem before the subscriber receives it; later
        // items of the wrapped stream are cancelled.
        Single<ScoutFeedResponseEntity> discardAndDownload = regionEventFeedStream.doOnNext(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).addItem(scoutFeedResponseEntity);
            }
        }).firstOrError();
        // Cache-then-download: the readLast(true) result, or emptyResponse on failure, is followed
        // by the download.
        if (downloadThenCache) {
            Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readLast(downloadThenCache);
                }
            });
            Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026omingFeed(forceRefresh) }");
            Flowable<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.onErrorReturnItem(emptyResponse).concatWith(discardAndDownload);
            Intrinsics.checkNotNullExpressionValue(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        // Cache-first: readLast(false) is tried, and the download runs only if that read fails.
        Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readLast(downloadThenCache);
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026omingFeed(forceRefresh) }");
        Flowable<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.onErrorResumeNext(discardAndDownload).toFlowable();
        Intrinsics.checkNotNullExpressionValue(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    /**
     * request is required. Downloads go to touch. The cache read is readNext, which takes no flag,
     * so both branches read the store the same way and differ only in how they combine it with the
     * download.
     */
    @Override
    public Flowable<ScoutFeedResponseEntity> getPublicationsStream(Map<String, Object> request, boolean downloadThenCache) {
        Intrinsics.checkNotNullParameter(request, "request");
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.createEmpty();
        Flowable<ScoutFeedResponseEntity> publicationsStream = getDecoratedScoutService(this).getPublicationsStream((Map<String, Object>) request, downloadThenCache);
        Intrinsics.checkNotNullExpressionValue(publicationsStream, "decoratedScoutService.ge\u2026ns(request, forceRefresh)");
        // Only the first item from the wrapped publications stream is kept and passed to touch
        // before emission.
        Single<ScoutFeedResponseEntity> discardAndDownload = publicationsStream.doOnNext(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).touch(scoutFeedResponseEntity);
            }
        }).firstOrError();
        // Cache-then-download: the readNext result, or emptyResponse if it fails, is followed by
        // the downloaded item.
        if (downloadThenCache) {
            Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readNext();
                }
            });
            Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026tData.getPublications() }");
            Flowable<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.onErrorReturnItem(emptyResponse).concatWith(discardAndDownload);
            Intrinsics.checkNotNullExpressionValue(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        // Cache-first: the download is subscribed only when readNext throws or returns null.
        Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readNext();
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026tData.getPublications() }");
        Flowable<ScoutFeedResponseEntity> publicationsPage = fromCache.onErrorResumeNext(discardAndDownload).toFlowable();
        Intrinsics.checkNotNullExpressionValue(publicationsPage, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return publicationsPage;
    }

    /**
     * request is required. Downloads go to putBack and cache reads call readFirst with the flag,
     * which is also forwarded to the wrapped project stream.
     */
    @Override
    public Flowable<ScoutFeedResponseEntity> getProjectFeedStream(Map<String, Object> request, boolean downloadThenCache) {
        Intrinsics.checkNotNullParameter(request, "request");
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.createEmpty();
        Flowable<ScoutFeedResponseEntity> projectFeedStream = getDecoratedScoutService(this).getProjectFeedStream((Map<String, Object>) request, downloadThenCache);
        Intrinsics.checkNotNullExpressionValue(projectFeedStream, "decoratedScoutService.ge\u2026ed(request, forceRefresh)");
        // The first downloaded item is passed to putBack before it is emitted. An empty wrapped
        // stream gives NoSuchElementException and no putBack call.
        Single<ScoutFeedResponseEntity> discardAndDownload = projectFeedStream.doOnNext(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).putBack(scoutFeedResponseEntity);
            }
        }).firstOrError();
        // Cache-then-download: readFirst(true), or emptyResponse on failure, then the download.
        if (downloadThenCache) {
            Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readFirst(downloadThenCache);
                }
            });
            Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026ojectFeed(forceRefresh) }");
            Flowable<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.onErrorReturnItem(emptyResponse).concatWith(discardAndDownload);
            Intrinsics.checkNotNullExpressionValue(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        // Cache-first: readFirst(false), and the download only if that read fails.
        Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readFirst(downloadThenCache);
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026ojectFeed(forceRefresh) }");
        Flowable<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.onErrorResumeNext(discardAndDownload).toFlowable();
        Intrinsics.checkNotNullExpressionValue(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    /**
     * request is required. Downloads go to markDirty and cache reads call readFirstOrNull. In
     * RxJava 2, a null returned from fromCallable becomes an error, so a null read counts as a
     * cache miss. It then yields emptyResponse or starts the download, depending on the flag.
     */
    @Override
    public Flowable<ScoutFeedResponseEntity> getMyEventsStream(Map<String, Object> request, boolean downloadThenCache) {
        Intrinsics.checkNotNullParameter(request, "request");
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.createEmpty();
        ScoutApi scoutApi = getDecoratedScoutService(this);
        Flowable<ScoutFeedResponseEntity> myEventsStream = scoutApi.getMyEventsStream((Map<String, Object>) request, downloadThenCache);
        Intrinsics.checkNotNullExpressionValue(myEventsStream, "decoratedScoutService.ge\u2026ed(request, forceRefresh)");
        // Only the first item of the wrapped stream is used; markDirty receives it before
        // emission.
        Single<ScoutFeedResponseEntity> discardAndDownload = myEventsStream.doOnNext(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).markDirty(scoutFeedResponseEntity);
            }
        }).firstOrError();
        // Cache-then-download: the cached item, or emptyResponse when readFirstOrNull fails or
        // returns null, is followed by the download.
        if (downloadThenCache) {
            Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readFirstOrNull(downloadThenCache);
                }
            });
            Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026tUserFeed(forceRefresh) }");
            Flowable<ScoutFeedResponseEntity> stream = fromCache.onErrorReturnItem(emptyResponse).concatWith(discardAndDownload);
            Intrinsics.checkNotNullExpressionValue(stream, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return stream;
        }
        // Cache-first: if readFirstOrNull yields an item, no request is sent; otherwise the
        // download result is stored and emitted.
        Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readFirstOrNull(downloadThenCache);
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026tUserFeed(forceRefresh) }");
        Flowable<ScoutFeedResponseEntity> stream = fromCache.onErrorResumeNext(discardAndDownload).toFlowable();
        Intrinsics.checkNotNullExpressionValue(stream, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return stream;
    }

    /**
     * Downloads go to moveToFront and cached reads come from readTail. The request map
     * reaches only the wrapped service.
     */
    @Override
    public Flowable<ScoutFeedResponseEntity> getOfficialFeedStream(Map<String, Object> request, boolean downloadThenCache) {
        // request has no null check in this method. The flag is forwarded to the wrapped stream as
        // well as used to choose the mode below.
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.createEmpty();
        Flowable<ScoutFeedResponseEntity> officialFeedStream = getDecoratedScoutService(this).getOfficialFeedStream((Map<String, Object>) request, downloadThenCache);
        Intrinsics.checkNotNullExpressionValue(officialFeedStream, "decoratedScoutService.ge\u2026ed(request, forceRefresh)");
        // firstOrError keeps one downloaded item; moveToFront receives it before emission, and an
        // empty wrapped stream ends in NoSuchElementException.
        Single<ScoutFeedResponseEntity> discardAndDownload = officialFeedStream.doOnNext(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).moveToFront(scoutFeedResponseEntity);
            }
        }).firstOrError();
        // readTail receives true inside this branch and false after it.
        if (downloadThenCache) {
            Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readTail(downloadThenCache);
                }
            });
            Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026turedFeed(forceRefresh) }");
            // Emits the cached item, or emptyResponse if the read fails, and then the downloaded
            // one.
            Flowable<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.onErrorReturnItem(emptyResponse).concatWith(discardAndDownload);
            Intrinsics.checkNotNullExpressionValue(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readTail(downloadThenCache);
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026turedFeed(forceRefresh) }");
        // Emits one item: the cached one, or the download when the read fails.
        Flowable<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.onErrorResumeNext(discardAndDownload).toFlowable();
        Intrinsics.checkNotNullExpressionValue(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    /**
     * Unboxes id when calling addItemToReadingList(long), so a null id throws NullPointerException
     * before any request is made. The store is not updated.
     */
    @Override
    public Single updateReadingListItem(Long id) {
        return this.addItemToReadingList(id);
    }

    /**
     * Calls updateReadingListItem on the wrapped service, boxing id again. Because it targets the
     * wrapped service and not this class, there is no recursion back into the override above.
     */
    public Single<ReadingListUpdateResponseEntity> addItemToReadingList(long id) {
        Single<ReadingListUpdateResponseEntity> addItemToReadingList = this.decoratedScoutService.updateReadingListItem(id);
        Intrinsics.checkNotNullExpressionValue(addItemToReadingList, "decoratedScoutService.addToReadingList(id)");
        return addItemToReadingList;
    }

    /**
     * Unboxes id for deleteFromReadingList(long), so a null id throws NullPointerException
     * immediately.
     */
    @Override
    public io.reactivex.Completable deleteReadingListItem(Long id) {
        return this.deleteFromReadingList(id);
    }

    /**
     * Forwards the delete to the wrapped service. The store is not changed here, so cached reading
     * list data stays as it was until a later reading-list download passes through pinItem or
     * evict.
     */
    public io.reactivex.Completable deleteFromReadingList(long id) {
        io.reactivex.Completable deleteReadingListItem = this.decoratedScoutService.deleteReadingListItem(id);
        Intrinsics.checkNotNullExpressionValue(deleteReadingListItem, "decoratedScoutService.deleteFromReadingList(id)");
        return deleteReadingListItem;
    }

    /**
     * Has no flag and always uses cache-then-download: readHead, or emptyResponse if it fails, is
     * emitted first, then the first downloaded item after it has gone to pinItem. A download error
     * arrives after the cached item.
     */
    @Override
    public Flowable<ScoutFeedResponseEntity> getReadingListStream() {
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.createEmpty();
        Flowable<ScoutFeedResponseEntity> readingListStream = getDecoratedScoutService(this).getReadingListStream();
        Intrinsics.checkNotNullExpressionValue(readingListStream, "decoratedScoutService.readingList");
        // The download starts only once the cached item has been emitted, because concatWith
        // subscribes to it sequentially.
        Single<ScoutFeedResponseEntity> discardAndDownload = readingListStream.doOnNext(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).pinItem(scoutFeedResponseEntity);
            }
        }).firstOrError();
        Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readHead();
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026utData.getReadingList() }");
        Flowable<ScoutFeedResponseEntity> cachedThenDownloaded = fromCache.onErrorReturnItem(emptyResponse).concatWith(discardAndDownload);
        Intrinsics.checkNotNullExpressionValue(cachedThenDownloaded, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
        return cachedThenDownloaded;
    }

    /**
     * Unboxes id for reportContent(long), so a null id throws NullPointerException before the
     * report is sent.
     */
    @Override
    public io.reactivex.Completable reportInappropriateContent(Long id, String type, String reason) {
        return this.reportContent(id, type, reason);
    }

    /**
     * type and reason are required. The report is forwarded without any store change.
     */
    public io.reactivex.Completable reportContent(long id, String type, String reason) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(reason, "reason");
        io.reactivex.Completable reportInappropriateContent = this.decoratedScoutService.reportInappropriateContent(id, type, reason);
        Intrinsics.checkNotNullExpressionValue(reportInappropriateContent, "decoratedScoutService.re\u2026Content(id, type, reason)");
        return reportInappropriateContent;
    }

    /**
     * From here to getFacilities the lookup getters are plain pass-throughs. Each one only checks
     * that the wrapped service returned a non-null Single.
     */
    @Override
    public Single<AudienceResponseEntity> getTermsVid5() {
        Single<AudienceResponseEntity> audience = this.decoratedScoutService.getTermsVid5();
        Intrinsics.checkNotNullExpressionValue(audience, "decoratedScoutService.audience");
        return audience;
    }

    /**
     * Pass-through; the topic list is not cached.
     */
    @Override
    public Single<TopicListResponseEntity> getTopicList() {
        Single<TopicListResponseEntity> topicsEvents = this.decoratedScoutService.getTopicList();
        Intrinsics.checkNotNullExpressionValue(topicsEvents, "decoratedScoutService.topicsEvents");
        return topicsEvents;
    }

    /**
     * Pass-through returning the same entity type as getTopicList from a different wrapped call.
     */
    @Override
    public Single<TopicListResponseEntity> getTopics() {
        Single<TopicListResponseEntity> topicsPublications = this.decoratedScoutService.getTopics();
        Intrinsics.checkNotNullExpressionValue(topicsPublications, "decoratedScoutService.topicsPublications");
        return topicsPublications;
    }

    /**
     * Pass-through; same entity type, not cached.
     */
    @Override
    public Single<TopicListResponseEntity> getTopicOptions() {
        Single<TopicListResponseEntity> topicsNews = this.decoratedScoutService.getTopicOptions();
        Intrinsics.checkNotNullExpressionValue(topicsNews, "decoratedScoutService.topicsNews");
        return topicsNews;
    }

    /**
     * Pass-through; same entity type, not cached.
     */
    @Override
    public Single<TopicListResponseEntity> getTopicTerms() {
        Single<TopicListResponseEntity> topicsProjects = this.decoratedScoutService.getTopicTerms();
        Intrinsics.checkNotNullExpressionValue(topicsProjects, "decoratedScoutService.topicsProjects");
        return topicsProjects;
    }

    /**
     * Pass-through for the SDG terms; not cached.
     */
    @Override
    public Single<SdgResponseEntity> getSdgTerms() {
        Single<SdgResponseEntity> sdgs = this.decoratedScoutService.getSdgTerms();
        Intrinsics.checkNotNullExpressionValue(sdgs, "decoratedScoutService.sdgs");
        return sdgs;
    }

    /**
     * Unpaged form of getTermPage; returns the wrapped result unchanged.
     */
    @Override
    public Single<LanguagesIKnowResponseEntity> getTerms() {
        Single<LanguagesIKnowResponseEntity> languagesIKnowList = this.decoratedScoutService.getTerms();
        Intrinsics.checkNotNullExpressionValue(languagesIKnowList, "decoratedScoutService.languagesIKnowList");
        return languagesIKnowList;
    }

    /**
     * Pass-through; the facilities response is not stored.
     */
    @Override
    public Single<FacilitiesResponseEntity> getFacilities() {
        Single<FacilitiesResponseEntity> facilities = this.decoratedScoutService.getFacilities();
        Intrinsics.checkNotNullExpressionValue(facilities, "decoratedScoutService.facilities");
        return facilities;
    }

    /**
     * Pass-through; the scouting interests are not stored.
     */
    @Override
    public Single<ScoutingInterestsEntity> getScoutingInterests() {
        Single<ScoutingInterestsEntity> scoutingInterests = this.decoratedScoutService.getScoutingInterests();
        Intrinsics.checkNotNullExpressionValue(scoutingInterests, "decoratedScoutService.scoutingInterests");
        return scoutingInterests;
    }

    /**
     * Unpaged counterpart of getTermsVid21Page, returning the same entity type.
     */
    @Override
    public Single<OrganizationResponseEntity> getInterestTerms() {
        Single<OrganizationResponseEntity> organizations = this.decoratedScoutService.getInterestTerms();
        Intrinsics.checkNotNullExpressionValue(organizations, "decoratedScoutService.organizations");
        return organizations;
    }

    /**
     * page is forwarded without a range check.
     */
    @Override
    public Single<OrganizationResponseEntity> getTermsVid21Page(int page) {
        Single<OrganizationResponseEntity> organizations = this.decoratedScoutService.getTermsVid21Page(page);
        Intrinsics.checkNotNullExpressionValue(organizations, "decoratedScoutService.ge\u2026Organizations(pageNumber)");
        return organizations;
    }

    /**
     * id is forwarded as given. The file response is not cached.
     */
    @Override
    public Single<RemoteFileResponseEntity> getFile(long id) {
        Single<RemoteFileResponseEntity> remoteFilePath = this.decoratedScoutService.getFile(id);
        Intrinsics.checkNotNullExpressionValue(remoteFilePath, "decoratedScoutService.getRemoteFilePath(fileId)");
        return remoteFilePath;
    }

    /**
     * No parameter checks: null password values and a null boxed destroySession are forwarded as
     * is. Only a null result from the wrapped service is rejected.
     */
    @Override
    public Single<ChangePasswordResponseEntity> changePassword(String password, String confirmPassword, Boolean destroySession) {
        Single<ChangePasswordResponseEntity> stringm = decoratedScoutService.changePassword(password, confirmPassword, destroySession);
        Intrinsics.checkNotNullExpressionValue(stringm, "decoratedScoutService.ch\u2026Password, destroySession)");
        return stringm;
    }

    /**
     * request is required. The updated settings returned by the wrapped service are not stored, so
     * getNotificationSettings always asks the wrapped service again.
     */
    @Override
    public Single<NotificationsSettingsResponseEntity> updateNotificationSettings(Map<String, Boolean> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<NotificationsSettingsResponseEntity> notificationsSettings = this.decoratedScoutService.updateNotificationSettings(request);
        Intrinsics.checkNotNullExpressionValue(notificationsSettings, "decoratedScoutService.se\u2026icationsSettings(request)");
        return notificationsSettings;
    }

    /**
     * Pass-through with no store read or write.
     */
    @Override
    public Single<NotificationsSettingsResponseEntity> getNotificationSettings() {
        Single<NotificationsSettingsResponseEntity> notificationsSettings = this.decoratedScoutService.getNotificationSettings();
        Intrinsics.checkNotNullExpressionValue(notificationsSettings, "decoratedScoutService.notificationsSettings");
        return notificationsSettings;
    }

    /**
     * Downloads go to unlink and cached reads come from readNextBatch. The map reaches
     * only the wrapped service.
     */
    @Override
    public Flowable<ScoutFeedResponseEntity> getFollowingFeedStream(Map<String, Object> map, boolean downloadThenCache) {
        // The flag both selects the mode below and is forwarded to the wrapped stream. In
        // cache-then-download mode up to two items are emitted; otherwise there is one.
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.createEmpty();
        Flowable<ScoutFeedResponseEntity> contentFeedStream = getDecoratedScoutService(this).getFollowingFeedStream((Map<String, Object>) map, downloadThenCache);
        Intrinsics.checkNotNullExpressionValue(contentFeedStream, "decoratedScoutService.ge\u2026ed(request, forceRefresh)");
        // Only the first item of the wrapped stream is used; unlink receives it before emission,
        // and an empty stream ends in NoSuchElementException.
        Single<ScoutFeedResponseEntity> discardAndDownload = contentFeedStream.doOnNext(new io.reactivex.functions.Consumer<ScoutFeedResponseEntity>() {
            @Override
            public final void accept(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).unlink(scoutFeedResponseEntity);
            }
        }).firstOrError();
        // Cache-then-download: readNextBatch(true), or emptyResponse on failure, is followed by
        // the download.
        if (downloadThenCache) {
            Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readNextBatch(downloadThenCache);
                }
            });
            Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026ploreFeed(forceRefresh) }");
            Flowable<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.onErrorReturnItem(emptyResponse).concatWith(discardAndDownload);
            Intrinsics.checkNotNullExpressionValue(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        // Cache-first: readNextBatch(false), with the download used only when that read fails.
        Single<ScoutFeedResponseEntity> fromCache = Single.fromCallable(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readNextBatch(downloadThenCache);
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCache, "Single.fromCallable { ca\u2026ploreFeed(forceRefresh) }");
        Flowable<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.onErrorResumeNext(discardAndDownload).toFlowable();
        Intrinsics.checkNotNullExpressionValue(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    /**
     * Pass-through; no cached notification state is changed here.
     */
    @Override
    public Single<MarkNotificationsReadResponseEntity> markAllNotificationsRead() {
        Single<MarkNotificationsReadResponseEntity> markNotificationsAsRead = this.decoratedScoutService.markAllNotificationsRead();
        Intrinsics.checkNotNullExpressionValue(markNotificationsAsRead, "decoratedScoutService.markNotificationsAsRead()");
        return markNotificationsAsRead;
    }

    /**
     * registerTokenRequest is required and forwarded unchanged.
     */
    @Override
    public io.reactivex.Completable registerToken(RegisterTokenRequest registerTokenRequest) {
        Intrinsics.checkNotNullParameter(registerTokenRequest, "registerTokenRequest");
        io.reactivex.Completable registerToken = this.decoratedScoutService.registerToken(registerTokenRequest);
        Intrinsics.checkNotNullExpressionValue(registerToken, "decoratedScoutService.re\u2026ons(registerTokenRequest)");
        return registerToken;
    }

    /**
     * comment is required. The created comment is returned as the wrapped service gives it and is
     * not cached.
     */
    @Override
    public Single<CommentsResponseEntity> createComment(Map<String, String> comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Single<CommentsResponseEntity> addComment = this.decoratedScoutService.createComment(comment);
        Intrinsics.checkNotNullExpressionValue(addComment, "decoratedScoutService.addComment(comment)");
        return addComment;
    }

    /**
     * nodeId is forwarded as is. Comments are not cached, so there is no fallback when the request
     * fails.
     */
    @Override
    public Single<CommentsResponseEntity> getComments(long nodeId) {
        Single<CommentsResponseEntity> comments = this.decoratedScoutService.getComments(nodeId);
        Intrinsics.checkNotNullExpressionValue(comments, "decoratedScoutService.getComments(nodeId)");
        return comments;
    }

    /**
     * Pass-through for the comment count of nodeId; not cached.
     */
    @Override
    public Single<NumberOfCommentsResponseEntity> getCommentCount(long nodeId) {
        Single<NumberOfCommentsResponseEntity> numberOfComments = this.decoratedScoutService.getCommentCount(nodeId);
        Intrinsics.checkNotNullExpressionValue(numberOfComments, "decoratedScoutService.getNumberOfComments(nodeId)");
        return numberOfComments;
    }

    /**
     * pageNumber is forwarded without checks.
     */
    @Override
    public Single<LanguagesIKnowResponseEntity> getTermPage(int pageNumber) {
        Single<LanguagesIKnowResponseEntity> languagesIKnow = this.decoratedScoutService.getTermPage(pageNumber);
        Intrinsics.checkNotNullExpressionValue(languagesIKnow, "decoratedScoutService.ge\u2026anguagesIKnow(pageNumber)");
        return languagesIKnow;
    }

    /**
     * Pass-through; the current user profile is not stored.
     */
    @Override
    public Single<UserProfileEntityList> getCurrentUser() {
        Single<UserProfileEntityList> currentUserInfo = this.decoratedScoutService.getCurrentUser();
        Intrinsics.checkNotNullExpressionValue(currentUserInfo, "decoratedScoutService.currentUserInfo");
        return currentUserInfo;
    }

    /**
     * page is forwarded without checks; notifications are not cached.
     */
    @Override
    public Single<NotificationResponseEntity> getNotifications(int page) {
        Single<NotificationResponseEntity> notifications = this.decoratedScoutService.getNotifications(page);
        Intrinsics.checkNotNullExpressionValue(notifications, "decoratedScoutService.getNotifications(page)");
        return notifications;
    }

    /**
     * On success only, the event id and status are written with writeAt before the subscriber
     * receives the response. The response entity itself is not stored. Example:
     * submitEventRsvp(42, 1) succeeds, so writeAt(42, 1) runs. If writeAt throws IOException, the
     * subscriber gets that error even though the server accepted the RSVP.
     */
    @Override
    public Single<EventRsvpResponseEntity> submitEventRsvp(long eventId, int rsvpStatus) {
        ScoutApi scoutApi = this.decoratedScoutService;
        Single<EventRsvpResponseEntity> rsvp = scoutApi.submitEventRsvp(eventId, rsvpStatus).doOnSuccess(new io.reactivex.functions.Consumer<EventRsvpResponseEntity>() {
            @Override
            public final void accept(EventRsvpResponseEntity eventRsvpResponseEntity) throws IOException {
                // The store is written after the server call, so a failed request leaves the
                // stored RSVP state unchanged.
                CachedScoutService.getCachedScoutData(CachedScoutService.this).writeAt(eventId, rsvpStatus);
            }
        });
        Intrinsics.checkNotNullExpressionValue(rsvp, "decoratedScoutService.rs\u2026us(eventId, rsvpStatus) }");
        return rsvp;
    }

    /**
     * Pass-through; statistics are not cached.
     */
    @Override
    public Single<EventStatisticsResponseEntity> getEventStatistics(long eventId) {
        Single<EventStatisticsResponseEntity> eventStatistics = this.decoratedScoutService.getEventStatistics(eventId);
        Intrinsics.checkNotNullExpressionValue(eventStatistics, "decoratedScoutService.getEventStatistics(eventId)");
        return eventStatistics;
    }

    /**
     * The update entity is forwarded without a null check, and the store is not updated.
     */
    @Override
    public Single<EventUpdateResponseEntity> updateEvent(AddEventUpdateDataEntity addEventUpdateDataEntity) {
        Single<EventUpdateResponseEntity> eventUpdate = this.decoratedScoutService.updateEvent(addEventUpdateDataEntity);
        Intrinsics.checkNotNullExpressionValue(eventUpdate, "decoratedScoutService.addEventUpdate(update)");
        return eventUpdate;
    }

    /**
     * from, to and text are forwarded without checks; the translation is not cached.
     */
    @Override
    public Single<String> translateText(String from, String to, String text) {
        Single<String> translation = this.decoratedScoutService.translateText(from, to, text);
        Intrinsics.checkNotNullExpressionValue(translation, "decoratedScoutService.translate(from, to, text)");
        return translation;
    }

    /**
     * filePart is forwarded as is. The upload response is returned unchanged.
     */
    @Override
    public Single<UploadedFileResponseEntity> uploadFile(MultipartBody.Part filePart) {
        Single<UploadedFileResponseEntity> uploadFile = this.decoratedScoutService.uploadFile(filePart);
        Intrinsics.checkNotNullExpressionValue(uploadFile, "decoratedScoutService.uploadFile(filePart)");
        return uploadFile;
    }

    /**
     * Unlike the other stream methods, there is no cache step: the wrapped Flowable is returned
     * with all of its items, and no store method is called.
     */
    @Override
    public Flowable<ScoutFeedResponseEntity> getFeedStream(Map<String, Object> map) {
        Flowable<ScoutFeedResponseEntity> feedStream = this.decoratedScoutService.getFeedStream((Map<String, Object>) map);
        Intrinsics.checkNotNullExpressionValue(feedStream, "decoratedScoutService.ge\u2026teredExploreFeed(request)");
        return feedStream;
    }
}
