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
import app.data.readinglist.AddToReadingListResponseEntity;
import app.data.notifications.NotificationsSettingsResponseEntity;
import app.data.userprofile.FollowedProfilesResponseEntity;
import app.data.userprofile.LanguagesIKnowResponseEntity;
import app.data.readinglist.ReadingListUpdateResponseEntity;
import app.data.userprofile.UserProfileEntityList;
import app.data.userprofile.UserResponseEntity;
import app.network.comment.CommentsResponseEntity;
import app.network.comment.NumberOfCommentsResponseEntity;

import com.zalnolin.scout.domain.model.push_notifications.RegisterTokenRequest;

import e.b.e_2;
import e.b.m;
import e.b.o;

import g.y.d.k_2;

import i.c0;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Decorates a {@link ScoutApi} and keeps the cached scout data in sync with downloaded responses.
 */
public class CachedScoutService implements ScoutApi {
    /**
     * Every cache read and write in this class goes through this store. Both fields are final, so
     * the store and the wrapped service stay paired for the life of the instance.
     */
    private final RecordStore cachedScoutData;
    private final ScoutApi decoratedScoutService;

    public CachedScoutService(RecordStore cachedScoutData2, ScoutApi decoratedScoutService2) {
        k_2.e(cachedScoutData2, "cachedScoutData");
        k_2.e(decoratedScoutService2, "decoratedScoutService");
        this.cachedScoutData = cachedScoutData2;
        this.decoratedScoutService = decoratedScoutService2;
    }

    /**
     * Static accessor that the anonymous callbacks and Callables below use to reach the private
     * store. It is public, so any code holding an instance can also reach the store.
     */
    public static final RecordStore getCachedScoutData(CachedScoutService service) {
        return service.cachedScoutData;
    }

    /**
     * Static accessor for the wrapped service; getDetailsCached and the stream methods fetch
     * through it.
     */
    public static final ScoutApi getDecoratedScoutService(CachedScoutService service) {
        return service.decoratedScoutService;
    }

    /**
     * Pure delegation. The result comes straight from the wrapped service, and nothing in this
     * call writes to the store.
     */
    @Override
    public m<UserResponseEntity> getUserInfo(String userId) {
        m<UserResponseEntity> userInfo = this.decoratedScoutService.getUserInfo(userId);
        k_2.d(userInfo, "decoratedScoutService.getUser(userId)");
        return userInfo;
    }

    @Override
    public m<ScoutFeedResponseEntity> getUserProfileFeed(String userId) {
        k_2.e(userId, "userId");
        m<ScoutFeedResponseEntity> userProfileFeed = this.decoratedScoutService.getUserProfileFeed(userId);
        k_2.d(userProfileFeed, "decoratedScoutService.getUserPostFeed(userId)");
        return userProfileFeed;
    }

    @Override
    public m<ScoutFeedResponseEntity> getUserFeed(String userId, int pageNumber) {
        k_2.e(userId, "userId");
        m<ScoutFeedResponseEntity> userFeed = this.decoratedScoutService.getUserFeed(userId, pageNumber);
        k_2.d(userFeed, "decoratedScoutService.ge\u2026serPostFeed(userId, page)");
        return userFeed;
    }

    @Override
    public e.b.b_2 followUser(String userId) {
        k_2.e(userId, "userId");
        return this.decoratedScoutService.followUser(userId);
    }

    @Override
    public e.b.b_2 unfollowUser(String userId) {
        k_2.e(userId, "userId");
        return this.decoratedScoutService.unfollowUser(userId);
    }

    @Override
    public m<FollowedProfilesResponseEntity> getFollowedProfiles(String profileId) {
        k_2.e(profileId, "profileId");
        m<FollowedProfilesResponseEntity> followedProfiles = this.decoratedScoutService.getFollowedProfiles(profileId);
        k_2.d(followedProfiles, "decoratedScoutService.ge\u2026llowedProfiles(profileId)");
        return followedProfiles;
    }

    @Override
    public m<FollowedProfilesResponseEntity> getFollowers(String profileId) {
        k_2.e(profileId, "profileId");
        m<FollowedProfilesResponseEntity> followers = this.decoratedScoutService.getFollowers(profileId);
        k_2.d(followers, "decoratedScoutService.getFollowers(profileId)");
        return followers;
    }

    @Override
    public m<ScoutFeedResponseEntity> getReadingList(int index) {
        // The callback hands the reading-list page it receives to the store's evict. The index
        // goes to the wrapped service unchanged.
        m<ScoutFeedResponseEntity> readingListResponseEntityObservable = this.decoratedScoutService.getReadingList(index).p(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity readingList) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                k_2.d(readingList, "readingList");
                cachedScoutData.evict(readingList);
            }
        });
        k_2.d(readingListResponseEntityObservable, "decoratedScoutService.ge\u2026eadingList(readingList) }");
        return readingListResponseEntityObservable;
    }

    @Override
    public m<ScoutFeedResponseEntity> getFeedPage(Map<String, ? extends Object> request, int index) {
        // The cast to Map<String, Object> is unchecked and makes no copy. The wrapped service gets
        // the caller's own map, and the compiler no longer checks the types of values written
        // through it. The same holds for every such cast in this class.
        m<ScoutFeedResponseEntity> feedPage = this.decoratedScoutService.getFeedPage((Map<String, Object>) request, index);
        k_2.d(feedPage, "decoratedScoutService.ge\u2026Feed(request, pageNumber)");
        return feedPage;
    }

    @Override
    public m<ScoutFeedResponseEntity> searchFeedPage(int pageNumber, String query, String feedType) {
        k_2.e(feedType, "feedType");
        m<ScoutFeedResponseEntity> searchFeedPage = this.decoratedScoutService.searchFeedPage(pageNumber, query, feedType);
        k_2.d(searchFeedPage, "decoratedScoutService\n  \u2026eNumber, query, feedType)");
        return searchFeedPage;
    }

    @Override
    public e.b.b_2 createProject(NewProjectRequest newProjectRequest) {
        k_2.e(newProjectRequest, "newProjectRequest");
        e.b.b_2 createProject = this.decoratedScoutService.createProject(newProjectRequest);
        k_2.d(createProject, "decoratedScoutService.up\u2026roject(newProjectRequest)");
        return createProject;
    }

    @Override
    public e.b.b_2 createNews(NewNewsRequest newNewsRequest) {
        k_2.e(newNewsRequest, "newNewsRequest");
        e.b.b_2 createNews = this.decoratedScoutService.createNews(newNewsRequest);
        k_2.d(createNews, "decoratedScoutService.uploadNews(newNewsRequest)");
        return createNews;
    }

    @Override
    public e.b.b_2 createScoutNews(NewScoutNewsRequest newScoutNewsRequest) {
        k_2.e(newScoutNewsRequest, "newScoutNewsRequest");
        e.b.b_2 createScoutNews = this.decoratedScoutService.createScoutNews(newScoutNewsRequest);
        k_2.d(createScoutNews, "decoratedScoutService.up\u2026News(newScoutNewsRequest)");
        return createScoutNews;
    }

    @Override
    public e.b.b_2 createPublication(NewPublicationRequest newPublicationRequest) {
        k_2.e(newPublicationRequest, "newPublicationRequest");
        e.b.b_2 createPublication = this.decoratedScoutService.createPublication(newPublicationRequest);
        k_2.d(createPublication, "decoratedScoutService.up\u2026on(newPublicationRequest)");
        return createPublication;
    }

    @Override
    public e.b.b_2 createEvent(NewEventRequest newEventRequest) {
        k_2.e(newEventRequest, "newEventRequest");
        e.b.b_2 createEvent = this.decoratedScoutService.createEvent(newEventRequest);
        k_2.d(createEvent, "decoratedScoutService.uploadEvent(newEventRequest)");
        return createEvent;
    }

    @Override
    public e.b.b_2 createScoutPlace(NewScoutPlaceRequest newScoutPlaceRequest) {
        k_2.e(newScoutPlaceRequest, "newScoutPlaceRequest");
        e.b.b_2 createScoutPlace = this.decoratedScoutService.createScoutPlace(newScoutPlaceRequest);
        k_2.d(createScoutPlace, "decoratedScoutService.up\u2026ace(newScoutPlaceRequest)");
        return createScoutPlace;
    }

    @Override
    public m<AboutScoutingResponseEntity> getMenu(String language) {
        k_2.e(language, "language");
        m<AboutScoutingResponseEntity> aboutScouting = this.decoratedScoutService.getMenu(language);
        k_2.d(aboutScouting, "decoratedScoutService.getAboutScouting(language)");
        return aboutScouting;
    }

    /**
     * Routed through this class's getMyEvents rather than the wrapped service, so the response
     * also goes through the addLast callback there. The store's getCount() becomes the count
     * argument.
     */
    public m<ScoutFeedResponseEntity> getEventsFeedDefault(Map<String, ? extends Object> request) {
        k_2.e(request, "request");
        return getMyEvents(request, this.cachedScoutData.getCount());
    }

    /**
     * Goes through this class's getProjectFeed so the response reaches trimTail. The store's
     * getLimit() is passed as the limit.
     */
    public m<ScoutFeedResponseEntity> getProjectsFeedDefault(Map<String, ? extends Object> request) {
        k_2.e(request, "request");
        return getProjectFeed(request, this.cachedScoutData.getLimit());
    }

    /**
     * The store's getOffset() is passed as the page number of getPublicationsPage. Calling the
     * wrapped service directly would skip the discard callback.
     */
    public m<ScoutFeedResponseEntity> getPublicationsFeedDefault(Map<String, ? extends Object> request) {
        k_2.e(request, "request");
        return getPublicationsPage(request, this.cachedScoutData.getOffset());
    }

    /**
     * The store's getCapacity() is passed as the page index. The response reaches pushBack through
     * getDateSortedFeedPage.
     */
    public m<ScoutFeedResponseEntity> getRsvpFeedDefault(Map<String, ? extends Object> request) {
        k_2.e(request, "request");
        return getDateSortedFeedPage(request, this.cachedScoutData.getCapacity());
    }

    /**
     * The store's getSize() is passed as the page number. The response goes through removeItem in
     * getFollowingFeed.
     */
    public m<ScoutFeedResponseEntity> getScoutFeedDefault(Map<String, ? extends Object> request) {
        k_2.e(request, "request");
        return getFollowingFeed(request, this.cachedScoutData.getSize());
    }

    /**
     * The store's getFreeSlots() is passed as the page number. The response goes to
     * storeOfficialFeed in getOfficialFeed.
     */
    public m<ScoutFeedResponseEntity> getFeedDefault(Map<String, ? extends Object> request) {
        k_2.e(request, "request");
        return getOfficialFeed(request, this.cachedScoutData.getFreeSlots());
    }

    /**
     * The store's getIndex() picks the page, and the result goes through the evict callback of
     * getReadingList.
     */
    public m<ScoutFeedResponseEntity> getReadingListFeed() {
        return getReadingList(this.cachedScoutData.getIndex());
    }

    @Override
    public m<ScoutFeedResponseEntity> getDateSortedFeedPage(Map<String, ? extends Object> request, int index) {
        k_2.e(request, "request");
        // The callback hands the received page to pushBack. request and index go to the wrapped
        // service unchanged.
        m<ScoutFeedResponseEntity> dateSortedFeedPage = this.decoratedScoutService.getDateSortedFeedPage((Map<String, Object>) request, index).p(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                k_2.d(scoutFeedResponseEntity, "scoutFeedResponseEntity");
                cachedScoutData.pushBack(scoutFeedResponseEntity);
            }
        });
        k_2.d(dateSortedFeedPage, "decoratedScoutService\n  \u2026Entity)\n                }");
        return dateSortedFeedPage;
    }

    /**
     * Uses the same getCount() as getEventsFeedDefault, but here it is the offset argument of
     * getRegionEventFeedPage. Going through this class means the response also reaches flushItem.
     */
    public m<ScoutFeedResponseEntity> getEventFeedByOrganizer(String organizer, Map<String, ? extends Object> request, long endDate) {
        k_2.e(organizer, "organizer");
        k_2.e(request, "request");
        return getRegionEventFeedPage(organizer, request, endDate, this.cachedScoutData.getCount());
    }

    /**
     * No store involvement. distanceInKm and endDate are boxed types, so they may be null, and
     * they are forwarded as they are.
     */
    @Override
    public m<ScoutFeedResponseEntity> getScoutingAroundMe(double latitude, double longitude, int limit, Integer distanceInKm, Long endDate, String types) {
        k_2.e(types, "types");
        m<ScoutFeedResponseEntity> scoutingAroundMe = this.decoratedScoutService.getScoutingAroundMe(latitude, longitude, limit, distanceInKm, endDate, types);
        k_2.d(scoutingAroundMe, "decoratedScoutService.ge\u2026anceInKm, endDate, types)");
        return scoutingAroundMe;
    }

    @Override
    public m<ScoutFeedResponseEntity> getScoutingAroundMeByDate(double latitude, double longitude, int limit, long endDate, Map<String, ? extends Object> request) {
        k_2.e(request, "request");
        m<ScoutFeedResponseEntity> scoutingAroundMeByDate = this.decoratedScoutService.getScoutingAroundMeByDate(latitude, longitude, limit, endDate, (Map<String, Object>) request);
        k_2.d(scoutingAroundMeByDate, "decoratedScoutService.ge\u2026 limit, endDate, request)");
        return scoutingAroundMeByDate;
    }

    @Override
    public m<ScoutFeedResponseEntity> searchFeed(String query, String feedType) {
        k_2.e(feedType, "feedType");
        m<ScoutFeedResponseEntity> searchFeed = this.decoratedScoutService.searchFeed(query, feedType);
        k_2.d(searchFeed, "decoratedScoutService.ge\u2026chedFeed(query, feedType)");
        return searchFeed;
    }

    @Override
    public m<ScoutFeedResponseEntity> searchRegionFeed(String organizer, String query, Map<String, ? extends Object> request) {
        k_2.e(organizer, "organizer");
        k_2.e(query, "query");
        k_2.e(request, "request");
        m<ScoutFeedResponseEntity> searchRegionFeed = this.decoratedScoutService.searchRegionFeed(organizer, query, (Map<String, Object>) request);
        k_2.d(searchRegionFeed, "decoratedScoutService.ge\u2026rganizer, query, request)");
        return searchRegionFeed;
    }

    @Override
    public m<ScoutFeedResponseEntity> searchRegionFeedPage(String organizer, String query, Map<String, ? extends Object> request, int pageNumber) {
        k_2.e(organizer, "organizer");
        k_2.e(query, "query");
        k_2.e(request, "request");
        m<ScoutFeedResponseEntity> searchRegionFeedPage = this.decoratedScoutService.searchRegionFeedPage(organizer, query, (Map<String, Object>) request, pageNumber);
        k_2.d(searchRegionFeedPage, "decoratedScoutService.ge\u2026ery, request, pageNumber)");
        return searchRegionFeedPage;
    }

    @Override
    public m<ScoutFeedResponseEntity> getFollowingFeed(Map<String, ? extends Object> request, int pageNumber) {
        k_2.e(request, "request");
        // The callback hands the received page to removeItem.
        m<ScoutFeedResponseEntity> scoutFollowingFeed = this.decoratedScoutService.getFollowingFeed((Map<String, Object>) request, pageNumber).p(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                k_2.d(scoutFeedResponseEntity, "scoutFeedResponseEntity");
                cachedScoutData.removeItem(scoutFeedResponseEntity);
            }
        });
        k_2.d(scoutFollowingFeed, "decoratedScoutService\n  \u2026Entity)\n                }");
        return scoutFollowingFeed;
    }

    @Override
    public m<ScoutFeedResponseEntity> getProjectFeed(Map<String, ? extends Object> request, int limit) {
        k_2.e(request, "request");
        // The callback hands the received page to trimTail. The int here is a limit, not a page
        // number.
        m<ScoutFeedResponseEntity> projectFeed = this.decoratedScoutService.getProjectFeed((Map<String, Object>) request, limit).p(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutProjectFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                k_2.d(scoutProjectFeedResponseEntity, "scoutProjectFeedResponseEntity");
                cachedScoutData.trimTail(scoutProjectFeedResponseEntity);
            }
        });
        k_2.d(projectFeed, "decoratedScoutService\n  \u2026Entity)\n                }");
        return projectFeed;
    }

    @Override
    public m<ScoutFeedResponseEntity> getMyEvents(Map<String, ? extends Object> request, int count) {
        k_2.e(request, "request");
        // The callback hands the received page to addLast, and count is forwarded unchanged.
        m<ScoutFeedResponseEntity> myEvents = this.decoratedScoutService.getMyEvents((Map<String, Object>) request, count).p(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutEventFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                k_2.d(scoutEventFeedResponseEntity, "scoutEventFeedResponseEntity");
                cachedScoutData.addLast(scoutEventFeedResponseEntity);
            }
        });
        k_2.d(myEvents, "decoratedScoutService\n  \u2026Entity)\n                }");
        return myEvents;
    }

    @Override
    public m<ScoutFeedResponseEntity> getRegionEventFeedPage(String organizer, Map<String, ? extends Object> request, long endDate, int offset) {
        k_2.e(organizer, "organizer");
        k_2.e(request, "request");
        // The callback hands the received page to flushItem. organizer, endDate and offset go only
        // to the wrapped service.
        m<ScoutFeedResponseEntity> regionEventFeedPage = this.decoratedScoutService.getRegionEventFeedPage(organizer, (Map<String, Object>) request, endDate, offset).p(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutEventFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                k_2.d(scoutEventFeedResponseEntity, "scoutEventFeedResponseEntity");
                cachedScoutData.flushItem(scoutEventFeedResponseEntity);
            }
        });
        k_2.d(regionEventFeedPage, "decoratedScoutService\n  \u2026Entity)\n                }");
        return regionEventFeedPage;
    }

    @Override
    public m<ScoutFeedResponseEntity> getOfficialFeed(Map<String, ? extends Object> request, int pageNumber) {
        k_2.e(request, "request");
        // The callback hands the received page to storeOfficialFeed.
        m<ScoutFeedResponseEntity> officialFeed = this.decoratedScoutService.getOfficialFeed((Map<String, Object>) request, pageNumber).p(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                k_2.d(scoutFeedResponseEntity, "scoutFeedResponseEntity");
                cachedScoutData.storeOfficialFeed(scoutFeedResponseEntity);
            }
        });
        k_2.d(officialFeed, "decoratedScoutService\n  \u2026Entity)\n                }");
        return officialFeed;
    }

    @Override
    public m<ScoutFeedResponseEntity> getPublicationsPage(Map<String, ? extends Object> request, int pageNumber) {
        k_2.e(request, "request");
        // The callback hands the received page to discard.
        m<ScoutFeedResponseEntity> publicationsPage = this.decoratedScoutService.getPublicationsPage((Map<String, Object>) request, pageNumber).p(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity publications) {
                RecordStore cachedScoutData = CachedScoutService.this.cachedScoutData;
                k_2.d(publications, "publications");
                cachedScoutData.discard(publications);
            }
        });
        k_2.d(publicationsPage, "decoratedScoutService.ge\u2026lications(publications) }");
        return publicationsPage;
    }

    /**
     * On a successful download nothing is written to the store here; only the failure path reads
     * from it.
     */
    @Override
    public m<ScoutFeedResponseEntity> getFeedById(long id) {
        // Falls back to the cached item details when the download fails
        m<ScoutFeedResponseEntity> feedById = this.decoratedScoutService.getFeedById(id).C(new e.b.s.e_2<Throwable, o<? extends ScoutFeedResponseEntity>>() {
            @Override
            public final o<? extends ScoutFeedResponseEntity> a(Throwable it) {
                k_2.e(it, "it");
                // The fallback looks up the same id that was requested. The Throwable is not
                // passed to the store, so the lookup is the same whatever the failure was. id is
                // captured by the anonymous Callable and must stay effectively final.
                return m.x(new Callable<ScoutFeedResponseEntity>() {
                    @Override
                    public final ScoutFeedResponseEntity call() throws IOException {
                        return CachedScoutService.getCachedScoutData(CachedScoutService.this).readAt(id);
                    }
                });
            }
        });
        k_2.d(feedById, "decoratedScoutService.ge\u2026tItemDetails(eventId) } }");
        return feedById;
    }

    /**
     * Always calls getDetailsCached with keepExisting and downloadThenCache both false, so it
     * takes the second branch there and insertAfter receives false. It goes through this class's
     * getDetailsCached, which reaches the wrapped service's getSingleFeed through the accessor;
     * calling this.getSingleFeed from there would recurse without end.
     */
    @Override
    public e_2<ScoutFeedResponseEntity> getSingleFeed(String type, long id) {
        k_2.e(type, "type");
        return this.getDetailsCached(type, id, false, false);
    }

    /**
     * Builds a cached read and a download for one item. Each downloaded item goes to insertAfter
     * together with keepExisting, and downloadThenCache picks how the cached read and the download
     * are combined. type, detailsId, keepExisting and downloadThenCache are all captured by
     * anonymous classes, so they must stay effectively final.
     */
    public e_2<ScoutFeedResponseEntity> getDetailsCached(String type, long detailsId, boolean keepExisting, boolean downloadThenCache) {
        // Created on both paths but only used when downloadThenCache is true.
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.empty();
        e_2<ScoutFeedResponseEntity> singleFeed = getDecoratedScoutService(this).getSingleFeed(type, detailsId);
        k_2.d(singleFeed, "decoratedScoutService.ge\u2026tDetails(type, detailsId)");
        // The downloaded item is passed to insertAfter along with keepExisting. This chain is
        // reused by both branches below.
        m<ScoutFeedResponseEntity> discardAndDownload = singleFeed.i(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).insertAfter(scoutFeedResponseEntity, keepExisting);
            }
        }).n();
        // Both branches read readAt(detailsId). They differ only in how that read is combined with
        // the download and in whether emptyResponse is used.
        if (downloadThenCache) {
            m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readAt(detailsId);
                }
            });
            k_2.d(fromCache, "Single.fromCallable { ca\u2026tItemDetails(detailsId) }");
            // This is the only branch that uses emptyResponse.
            e_2<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.D(emptyResponse).f(discardAndDownload);
            k_2.d(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        // Same readAt lookup as the branch above, combined with the download in the other way.
        m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readAt(detailsId);
            }
        });
        k_2.d(fromCache, "Single.fromCallable { ca\u2026tItemDetails(detailsId) }");
        e_2<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.B(discardAndDownload).J();
        k_2.d(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    /**
     * Same shape as getDetailsCached. Downloads go to removeLast and cached reads come from
     * readPrevious. The flag is forwarded to the wrapped stream as well, so the wrapped service
     * and the store read see the same value. The cached read receives neither the request map nor
     * any filter from it.
     */
    @Override
    public e_2<ScoutFeedResponseEntity> getDateSortedFeedStream(Map<String, ? extends Object> request, boolean downloadThenCache) {
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.empty();
        ScoutApi scoutApi = getDecoratedScoutService(this);
        e_2<ScoutFeedResponseEntity> dateSortedFeedStream = scoutApi.getDateSortedFeedStream((Map<String, Object>) request, downloadThenCache);
        k_2.d(dateSortedFeedStream, "decoratedScoutService.ge\u2026ed(request, forceRefresh)");
        m<ScoutFeedResponseEntity> discardAndDownload = dateSortedFeedStream.i(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).removeLast(scoutFeedResponseEntity);
            }
        }).n();
        // readPrevious receives true inside this branch and false in the code after it, because
        // the branch runs only when downloadThenCache is true.
        if (downloadThenCache) {
            m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readPrevious(downloadThenCache);
                }
            });
            k_2.d(fromCache, "Single.fromCallable { ca\u2026ploreFeed(forceRefresh) }");
            e_2<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.D(emptyResponse).f(discardAndDownload);
            k_2.d(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readPrevious(downloadThenCache);
            }
        });
        k_2.d(fromCache, "Single.fromCallable { ca\u2026ploreFeed(forceRefresh) }");
        e_2<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.B(discardAndDownload).J();
        k_2.d(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    /**
     * Downloads go to addItem and cached reads come from readLast. organizer, request and endDate
     * reach only the wrapped service; the store read gets just the flag.
     */
    @Override
    public e_2<ScoutFeedResponseEntity> getRegionEventFeedStream(String organizer, Map<String, ? extends Object> request, long endDate, boolean downloadThenCache) {
        k_2.e(organizer, "organizer");
        k_2.e(request, "request");
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.empty();
        e_2<ScoutFeedResponseEntity> regionEventFeedStream = this.decoratedScoutService.getRegionEventFeedStream(organizer, (Map<String, Object>) request, endDate, downloadThenCache);
        k_2.d(regionEventFeedStream, "decoratedScoutService.ge\u2026t, endDate, forceRefresh)");
        m<ScoutFeedResponseEntity> discardAndDownload = regionEventFeedStream.i(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).addItem(scoutFeedResponseEntity);
            }
        }).n();
        // readLast receives true inside this branch and false after it.
        if (downloadThenCache) {
            m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readLast(downloadThenCache);
                }
            });
            k_2.d(fromCache, "Single.fromCallable { ca\u2026omingFeed(forceRefresh) }");
            e_2<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.D(emptyResponse).f(discardAndDownload);
            k_2.d(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readLast(downloadThenCache);
            }
        });
        k_2.d(fromCache, "Single.fromCallable { ca\u2026omingFeed(forceRefresh) }");
        e_2<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.B(discardAndDownload).J();
        k_2.d(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    /**
     * Downloads go to touch and cached reads come from readNext. readNext takes no flag, so both
     * branches read the store the same way and differ only in how the read is combined with the
     * download.
     */
    @Override
    public e_2<ScoutFeedResponseEntity> getPublicationsStream(Map<String, ? extends Object> request, boolean downloadThenCache) {
        k_2.e(request, "request");
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.empty();
        e_2<ScoutFeedResponseEntity> publicationsStream = getDecoratedScoutService(this).getPublicationsStream((Map<String, Object>) request, downloadThenCache);
        k_2.d(publicationsStream, "decoratedScoutService.ge\u2026ns(request, forceRefresh)");
        m<ScoutFeedResponseEntity> discardAndDownload = publicationsStream.i(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).touch(scoutFeedResponseEntity);
            }
        }).n();
        if (downloadThenCache) {
            m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readNext();
                }
            });
            k_2.d(fromCache, "Single.fromCallable { ca\u2026tData.getPublications() }");
            e_2<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.D(emptyResponse).f(discardAndDownload);
            k_2.d(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readNext();
            }
        });
        k_2.d(fromCache, "Single.fromCallable { ca\u2026tData.getPublications() }");
        e_2<ScoutFeedResponseEntity> publicationsPage = fromCache.B(discardAndDownload).J();
        k_2.d(publicationsPage, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return publicationsPage;
    }

    /**
     * Downloads go to putBack and cached reads come from readFirst. The request map reaches only
     * the wrapped service.
     */
    @Override
    public e_2<ScoutFeedResponseEntity> getProjectFeedStream(Map<String, ? extends Object> request, boolean downloadThenCache) {
        k_2.e(request, "request");
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.empty();
        e_2<ScoutFeedResponseEntity> projectFeedStream = getDecoratedScoutService(this).getProjectFeedStream((Map<String, Object>) request, downloadThenCache);
        k_2.d(projectFeedStream, "decoratedScoutService.ge\u2026ed(request, forceRefresh)");
        m<ScoutFeedResponseEntity> discardAndDownload = projectFeedStream.i(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).putBack(scoutFeedResponseEntity);
            }
        }).n();
        // readFirst receives true inside this branch and false after it.
        if (downloadThenCache) {
            m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readFirst(downloadThenCache);
                }
            });
            k_2.d(fromCache, "Single.fromCallable { ca\u2026ojectFeed(forceRefresh) }");
            e_2<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.D(emptyResponse).f(discardAndDownload);
            k_2.d(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readFirst(downloadThenCache);
            }
        });
        k_2.d(fromCache, "Single.fromCallable { ca\u2026ojectFeed(forceRefresh) }");
        e_2<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.B(discardAndDownload).J();
        k_2.d(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    /**
     * Downloads go to markDirty and cached reads come from readFirstOrNull. The request map
     * reaches only the wrapped service.
     */
    @Override
    public e_2<ScoutFeedResponseEntity> getMyEventsStream(Map<String, ? extends Object> request, boolean downloadThenCache) {
        k_2.e(request, "request");
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.empty();
        ScoutApi scoutApi = getDecoratedScoutService(this);
        e_2<ScoutFeedResponseEntity> myEventsStream = scoutApi.getMyEventsStream((Map<String, Object>) request, downloadThenCache);
        k_2.d(myEventsStream, "decoratedScoutService.ge\u2026ed(request, forceRefresh)");
        m<ScoutFeedResponseEntity> discardAndDownload = myEventsStream.i(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).markDirty(scoutFeedResponseEntity);
            }
        }).n();
        // readFirstOrNull receives true inside this branch and false after it.
        if (downloadThenCache) {
            m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readFirstOrNull(downloadThenCache);
                }
            });
            k_2.d(fromCache, "Single.fromCallable { ca\u2026tUserFeed(forceRefresh) }");
            e_2<ScoutFeedResponseEntity> stream = fromCache.D(emptyResponse).f(discardAndDownload);
            k_2.d(stream, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return stream;
        }
        m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readFirstOrNull(downloadThenCache);
            }
        });
        k_2.d(fromCache, "Single.fromCallable { ca\u2026tUserFeed(forceRefresh) }");
        e_2<ScoutFeedResponseEntity> stream = fromCache.B(discardAndDownload).J();
        k_2.d(stream, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return stream;
    }

    /**
     * Downloads go to moveToFront and cached reads come from readNextBatch. The request map
     * reaches only the wrapped service.
     */
    @Override
    public e_2<ScoutFeedResponseEntity> getOfficialFeedStream(Map<String, ? extends Object> request, boolean downloadThenCache) {
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.empty();
        e_2<ScoutFeedResponseEntity> officialFeedStream = getDecoratedScoutService(this).getOfficialFeedStream((Map<String, Object>) request, downloadThenCache);
        k_2.d(officialFeedStream, "decoratedScoutService.ge\u2026ed(request, forceRefresh)");
        m<ScoutFeedResponseEntity> discardAndDownload = officialFeedStream.i(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).moveToFront(scoutFeedResponseEntity);
            }
        }).n();
        // readNextBatch receives true inside this branch and false after it.
        if (downloadThenCache) {
            m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readNextBatch(downloadThenCache);
                }
            });
            k_2.d(fromCache, "Single.fromCallable { ca\u2026turedFeed(forceRefresh) }");
            e_2<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.D(emptyResponse).f(discardAndDownload);
            k_2.d(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readNextBatch(downloadThenCache);
            }
        });
        k_2.d(fromCache, "Single.fromCallable { ca\u2026turedFeed(forceRefresh) }");
        e_2<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.B(discardAndDownload).J();
        k_2.d(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    /**
     * A null id throws NullPointerException while being unboxed for addItemToReadingList, before
     * the wrapped service is reached. The return type is raw, so callers lose the element type the
     * wrapped call has.
     */
    @Override
    public m updateReadingListItem(Long id) {
        return this.addItemToReadingList(id);
    }

    /**
     * Forwards to the wrapped service's updateReadingListItem, boxing the long again. Calling
     * this.updateReadingListItem here instead would loop back into this method. Nothing in this
     * call writes to the store.
     */
    public m<AddToReadingListResponseEntity> addItemToReadingList(long id) {
        m<AddToReadingListResponseEntity> addItemToReadingList = this.decoratedScoutService.updateReadingListItem(id);
        k_2.d(addItemToReadingList, "decoratedScoutService.addToReadingList(id)");
        return addItemToReadingList;
    }

    /**
     * A null id throws NullPointerException on unboxing, before any network call is made.
     */
    @Override
    public e.b.b_2 deleteReadingListItem(Long id) {
        return this.deleteFromReadingList(id);
    }

    /**
     * Calls the wrapped service's deleteReadingListItem directly; routing through
     * this.deleteReadingListItem would loop back here. The store is not touched.
     */
    public e.b.b_2 deleteFromReadingList(long id) {
        e.b.b_2 deleteReadingListItem = this.decoratedScoutService.deleteReadingListItem(id);
        k_2.d(deleteReadingListItem, "decoratedScoutService.deleteFromReadingList(id)");
        return deleteReadingListItem;
    }

    /**
     * Takes no flag and has no second branch. It always combines the cached read with
     * emptyResponse, the same way the downloadThenCache branch of the other stream methods does.
     * Downloads go to pinItem and cached reads come from readHead.
     */
    @Override
    public e_2<ScoutFeedResponseEntity> getReadingListStream() {
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.empty();
        e_2<ScoutFeedResponseEntity> readingListStream = getDecoratedScoutService(this).getReadingListStream();
        k_2.d(readingListStream, "decoratedScoutService.readingList");
        m<ScoutFeedResponseEntity> discardAndDownload = readingListStream.i(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).pinItem(scoutFeedResponseEntity);
            }
        }).n();
        m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readHead();
            }
        });
        k_2.d(fromCache, "Single.fromCallable { ca\u2026utData.getReadingList() }");
        e_2<ScoutFeedResponseEntity> cachedThenDownloaded = fromCache.D(emptyResponse).f(discardAndDownload);
        k_2.d(cachedThenDownloaded, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
        return cachedThenDownloaded;
    }

    /**
     * A null id throws NullPointerException when unboxed for reportContent.
     */
    @Override
    public e.b.b_2 reportInappropriateContent(Long id, String type, String reason) {
        return this.reportContent(id, type, reason);
    }

    /**
     * Pure delegation; the report goes to the wrapped service and nothing is written to the store.
     */
    public e.b.b_2 reportContent(long id, String type, String reason) {
        k_2.e(type, "type");
        k_2.e(reason, "reason");
        e.b.b_2 reportInappropriateContent = this.decoratedScoutService.reportInappropriateContent(id, type, reason);
        k_2.d(reportInappropriateContent, "decoratedScoutService.re\u2026Content(id, type, reason)");
        return reportInappropriateContent;
    }

    @Override
    public m<AudienceResponseEntity> getTermsVid5() {
        m<AudienceResponseEntity> audience = this.decoratedScoutService.getTermsVid5();
        k_2.d(audience, "decoratedScoutService.audience");
        return audience;
    }

    @Override
    public m<TopicListResponseEntity> getTopicList() {
        m<TopicListResponseEntity> topicsEvents = this.decoratedScoutService.getTopicList();
        k_2.d(topicsEvents, "decoratedScoutService.topicsEvents");
        return topicsEvents;
    }

    @Override
    public m<TopicListResponseEntity> getTopics() {
        m<TopicListResponseEntity> topicsPublications = this.decoratedScoutService.getTopics();
        k_2.d(topicsPublications, "decoratedScoutService.topicsPublications");
        return topicsPublications;
    }

    @Override
    public m<TopicListResponseEntity> getTopicOptions() {
        m<TopicListResponseEntity> topicsNews = this.decoratedScoutService.getTopicOptions();
        k_2.d(topicsNews, "decoratedScoutService.topicsNews");
        return topicsNews;
    }

    @Override
    public m<TopicListResponseEntity> getTopicTerms() {
        m<TopicListResponseEntity> topicsProjects = this.decoratedScoutService.getTopicTerms();
        k_2.d(topicsProjects, "decoratedScoutService.topicsProjects");
        return topicsProjects;
    }

    @Override
    public m<SdgResponseEntity> getSdgTerms() {
        m<SdgResponseEntity> sdgs = this.decoratedScoutService.getSdgTerms();
        k_2.d(sdgs, "decoratedScoutService.sdgs");
        return sdgs;
    }

    @Override
    public m<LanguagesIKnowResponseEntity> getTerms() {
        m<LanguagesIKnowResponseEntity> languagesIKnowList = this.decoratedScoutService.getTerms();
        k_2.d(languagesIKnowList, "decoratedScoutService.languagesIKnowList");
        return languagesIKnowList;
    }

    @Override
    public m<FacilitiesResponseEntity> getFacilities() {
        m<FacilitiesResponseEntity> facilities = this.decoratedScoutService.getFacilities();
        k_2.d(facilities, "decoratedScoutService.facilities");
        return facilities;
    }

    @Override
    public m<ScoutingInterestsEntity> getScoutingInterests() {
        m<ScoutingInterestsEntity> scoutingInterests = this.decoratedScoutService.getScoutingInterests();
        k_2.d(scoutingInterests, "decoratedScoutService.scoutingInterests");
        return scoutingInterests;
    }

    @Override
    public m<ReadingListUpdateResponseEntity> getInterestTerms() {
        m<ReadingListUpdateResponseEntity> organizations = this.decoratedScoutService.getInterestTerms();
        k_2.d(organizations, "decoratedScoutService.organizations");
        return organizations;
    }

    @Override
    public m<ReadingListUpdateResponseEntity> getTermsVid21Page(int page) {
        m<ReadingListUpdateResponseEntity> organizations = this.decoratedScoutService.getTermsVid21Page(page);
        k_2.d(organizations, "decoratedScoutService.ge\u2026Organizations(pageNumber)");
        return organizations;
    }

    @Override
    public m<RemoteFileResponseEntity> getFile(long id) {
        m<RemoteFileResponseEntity> remoteFilePath = this.decoratedScoutService.getFile(id);
        k_2.d(remoteFilePath, "decoratedScoutService.getRemoteFilePath(fileId)");
        return remoteFilePath;
    }

    @Override
    public m<ChangePasswordResponseEntity> changePassword(String password, String confirmPassword, Boolean destroySession) {
        m<ChangePasswordResponseEntity> stringm = decoratedScoutService.changePassword(password, confirmPassword, destroySession);
        k_2.d(stringm, "decoratedScoutService.ch\u2026Password, destroySession)");
        return stringm;
    }

    @Override
    public m<NotificationsSettingsResponseEntity> updateNotificationSettings(Map<String, Boolean> request) {
        k_2.e(request, "request");
        m<NotificationsSettingsResponseEntity> notificationsSettings = this.decoratedScoutService.updateNotificationSettings(request);
        k_2.d(notificationsSettings, "decoratedScoutService.se\u2026icationsSettings(request)");
        return notificationsSettings;
    }

    @Override
    public m<NotificationsSettingsResponseEntity> getNotificationSettings() {
        m<NotificationsSettingsResponseEntity> notificationsSettings = this.decoratedScoutService.getNotificationSettings();
        k_2.d(notificationsSettings, "decoratedScoutService.notificationsSettings");
        return notificationsSettings;
    }

    /**
     * Downloads go to storeExploreFeed and cached reads come from readExploreFeed. The map reaches
     * only the wrapped service.
     */
    @Override
    public e_2<ScoutFeedResponseEntity> getContentFeedStream(Map<String, ? extends Object> map, boolean downloadThenCache) {
        ScoutFeedResponseEntity emptyResponse = ScoutFeedResponseEntity.Companion.empty();
        e_2<ScoutFeedResponseEntity> contentFeedStream = getDecoratedScoutService(this).getContentFeedStream((Map<String, Object>) map, downloadThenCache);
        k_2.d(contentFeedStream, "decoratedScoutService.ge\u2026ed(request, forceRefresh)");
        m<ScoutFeedResponseEntity> discardAndDownload = contentFeedStream.i(new e.b.s.d_2<ScoutFeedResponseEntity>() {
            @Override
            public final void e(ScoutFeedResponseEntity scoutFeedResponseEntity) {
                CachedScoutService.getCachedScoutData(CachedScoutService.this).storeExploreFeed(scoutFeedResponseEntity);
            }
        }).n();
        // readExploreFeed receives true inside this branch and false after it.
        if (downloadThenCache) {
            m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
                @Override
                public final ScoutFeedResponseEntity call() throws IOException {
                    return CachedScoutService.getCachedScoutData(CachedScoutService.this).readExploreFeed(downloadThenCache);
                }
            });
            k_2.d(fromCache, "Single.fromCallable { ca\u2026ploreFeed(forceRefresh) }");
            e_2<ScoutFeedResponseEntity> scoutFeedResponseEntity = fromCache.D(emptyResponse).f(discardAndDownload);
            k_2.d(scoutFeedResponseEntity, "getFromCacheMethod()\n   \u2026atWith(downloadThenCache)");
            return scoutFeedResponseEntity;
        }
        m<ScoutFeedResponseEntity> fromCache = m.x(new Callable<ScoutFeedResponseEntity>() {
            @Override
            public final ScoutFeedResponseEntity call() throws IOException {
                return CachedScoutService.getCachedScoutData(CachedScoutService.this).readExploreFeed(downloadThenCache);
            }
        });
        k_2.d(fromCache, "Single.fromCallable { ca\u2026ploreFeed(forceRefresh) }");
        e_2<ScoutFeedResponseEntity> cachedOrDownloaded = fromCache.B(discardAndDownload).J();
        k_2.d(cachedOrDownloaded, "getFromCacheMethod()\n   \u2026            .toFlowable()");
        return cachedOrDownloaded;
    }

    @Override
    public m<MarkNotificationsReadResponseEntity> markAllNotificationsRead() {
        m<MarkNotificationsReadResponseEntity> markNotificationsAsRead = this.decoratedScoutService.markAllNotificationsRead();
        k_2.d(markNotificationsAsRead, "decoratedScoutService.markNotificationsAsRead()");
        return markNotificationsAsRead;
    }

    @Override
    public e.b.b_2 registerToken(RegisterTokenRequest registerTokenRequest) {
        k_2.e(registerTokenRequest, "registerTokenRequest");
        e.b.b_2 registerToken = this.decoratedScoutService.registerToken(registerTokenRequest);
        k_2.d(registerToken, "decoratedScoutService.re\u2026ons(registerTokenRequest)");
        return registerToken;
    }

    @Override
    public m<CommentsResponseEntity> createComment(Map<String, ? extends Object> comment) {
        k_2.e(comment, "comment");
        m<CommentsResponseEntity> addComment = this.decoratedScoutService.createComment((Map<String, Object>) comment);
        k_2.d(addComment, "decoratedScoutService.addComment(comment)");
        return addComment;
    }

    @Override
    public m<CommentsResponseEntity> getComments(long nodeId) {
        m<CommentsResponseEntity> comments = this.decoratedScoutService.getComments(nodeId);
        k_2.d(comments, "decoratedScoutService.getComments(nodeId)");
        return comments;
    }

    @Override
    public m<NumberOfCommentsResponseEntity> getCommentCount(long nodeId) {
        m<NumberOfCommentsResponseEntity> numberOfComments = this.decoratedScoutService.getCommentCount(nodeId);
        k_2.d(numberOfComments, "decoratedScoutService.getNumberOfComments(nodeId)");
        return numberOfComments;
    }

    @Override
    public m<LanguagesIKnowResponseEntity> getTermPage(int pageNumber) {
        m<LanguagesIKnowResponseEntity> languagesIKnow = this.decoratedScoutService.getTermPage(pageNumber);
        k_2.d(languagesIKnow, "decoratedScoutService.ge\u2026anguagesIKnow(pageNumber)");
        return languagesIKnow;
    }

    @Override
    public m<UserProfileEntityList> getCurrentUser() {
        m<UserProfileEntityList> currentUserInfo = this.decoratedScoutService.getCurrentUser();
        k_2.d(currentUserInfo, "decoratedScoutService.currentUserInfo");
        return currentUserInfo;
    }

    @Override
    public m<NotificationResponseEntity> getNotifications(int page) {
        m<NotificationResponseEntity> notifications = this.decoratedScoutService.getNotifications(page);
        k_2.d(notifications, "decoratedScoutService.getNotifications(page)");
        return notifications;
    }

    /**
     * Only this write path takes request arguments rather than a response. writeAt receives the
     * eventId and rsvpStatus that were sent, and the response entity is never passed to the store.
     * Both parameters are captured by the callback and must stay effectively final.
     */
    @Override
    public m<EventRsvpResponseEntity> rsvpOnEvent(long eventId, int rsvpStatus) {
        ScoutApi scoutApi = this.decoratedScoutService;
        m<EventRsvpResponseEntity> rsvp = scoutApi.rsvpOnEvent(eventId, rsvpStatus).p(new e.b.s.d_2<EventRsvpResponseEntity>() {
            @Override
            public final void e(EventRsvpResponseEntity eventRsvpResponseEntity) throws IOException {
                // writeAt is declared to throw IOException, which is why the callback declares it
                // too.
                CachedScoutService.getCachedScoutData(CachedScoutService.this).writeAt(eventId, rsvpStatus);
            }
        });
        k_2.d(rsvp, "decoratedScoutService.rs\u2026us(eventId, rsvpStatus) }");
        return rsvp;
    }

    @Override
    public m<EventStatisticsResponseEntity> getEventStatistics(long eventId) {
        m<EventStatisticsResponseEntity> eventStatistics = this.decoratedScoutService.getEventStatistics(eventId);
        k_2.d(eventStatistics, "decoratedScoutService.getEventStatistics(eventId)");
        return eventStatistics;
    }

    @Override
    public m<EventUpdateResponseEntity> updateEvent(AddEventUpdateDataEntity addEventUpdateDataEntity) {
        m<EventUpdateResponseEntity> eventUpdate = this.decoratedScoutService.updateEvent(addEventUpdateDataEntity);
        k_2.d(eventUpdate, "decoratedScoutService.addEventUpdate(update)");
        return eventUpdate;
    }

    @Override
    public m<String> translateText(String from, String to, String text) {
        m<String> translation = this.decoratedScoutService.translateText(from, to, text);
        k_2.d(translation, "decoratedScoutService.translate(from, to, text)");
        return translation;
    }

    @Override
    public m<UploadedFileResponseEntity> uploadFile(c0.b_2 filePart) {
        m<UploadedFileResponseEntity> uploadFile = this.decoratedScoutService.uploadFile(filePart);
        k_2.d(uploadFile, "decoratedScoutService.uploadFile(filePart)");
        return uploadFile;
    }

    /**
     * Unlike the other stream methods, this one neither reads nor writes the store. The wrapped
     * stream is returned as it is.
     */
    @Override
    public e_2<ScoutFeedResponseEntity> getFeedStream(Map<String, ? extends Object> map) {
        e_2<ScoutFeedResponseEntity> feedStream = this.decoratedScoutService.getFeedStream((Map<String, Object>) map);
        k_2.d(feedStream, "decoratedScoutService.ge\u2026teredExploreFeed(request)");
        return feedStream;
    }
}
