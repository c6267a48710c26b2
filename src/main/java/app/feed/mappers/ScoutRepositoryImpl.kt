/*
 * Adapts a cached remote service to the ScoutApi interface by turning each interface call into one
 * service call and wrapping the response entity in a domain model. Request objects are flattened
 * with asMap before they are sent. One-shot reads come back as Single, and cache-backed streams
 * come back as Flowable, with their isForced or refresh flag passed straight through. List results
 * take the same route each time: flatMapObservable splits the response into items, map converts
 * each item, and toList collects them. The class keeps no call order; its only shared inputs are
 * the keepSessionAlive flag and the clock that time-filtered queries read.
 */
package app.feed.mappers

import app.content.entity.ScoutFeedItemEntity
import app.content.entity.TopicListResponseEntity
import app.create.request.NewEventRequest
import app.create.request.NewNewsRequest
import app.create.request.NewProjectRequest
import app.create.request.NewPublicationRequest
import app.create.request.NewScoutNewsRequest
import app.create.request.NewScoutPlaceRequest
import app.data.api.ScoutApi
import app.data.event.EventStatisticDataEntity
import app.data.event.RsvpStatus
import app.data.userprofile.UserProfileEntityList
import app.network.eventupdate.AddEventUpdateDataEntity

import com.zalnolin.scout.domain.model.about_scouting.AboutScoutingPage
import com.zalnolin.scout.domain.model.add_event_update.EventUpdateRequest
import com.zalnolin.scout.domain.model.change_password.ChangePasswordResponse
import com.zalnolin.scout.domain.model.comments.Comment
import com.zalnolin.scout.domain.model.comments.CommentsFeed
import com.zalnolin.scout.domain.model.comments.NewComment
import com.zalnolin.scout.domain.model.create.FacilitiesResponse
import com.zalnolin.scout.domain.model.create.UploadedFile
import com.zalnolin.scout.domain.model.event.EventRsvpStatistics
import com.zalnolin.scout.domain.model.event.Rsvp
import com.zalnolin.scout.domain.model.feed.Event
import com.zalnolin.scout.domain.model.publications.PublicationsFeed
import com.zalnolin.scout.domain.model.feed.ReadingList
import com.zalnolin.scout.domain.model.feed.SDG
import com.zalnolin.scout.domain.model.feed.ScoutEventFeed
import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed
import com.zalnolin.scout.domain.model.feed.ScoutFeed
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest
import com.zalnolin.scout.domain.model.feed.ScoutProjectFeed
import com.zalnolin.scout.domain.model.feed.ScoutUserFeed
import com.zalnolin.scout.domain.model.feed.SearchResults
import com.zalnolin.scout.domain.model.feed.Topic
import com.zalnolin.scout.domain.model.feed.Update
import com.zalnolin.scout.domain.model.get_file.RemoteFile
import com.zalnolin.scout.domain.model.map.ScoutingItems
import com.zalnolin.scout.domain.model.notifications.NotificationsFeed
import com.zalnolin.scout.domain.model.notifications_settings.NotificationsSettings
import com.zalnolin.scout.domain.model.notifications_settings.NotificationsSettingsRequest
import com.zalnolin.scout.domain.model.publications.Audience
import com.zalnolin.scout.domain.model.push_notifications.RegisterTokenRequest
import com.zalnolin.scout.domain.model.reading_list.ReadingListUpdateResponse
import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType
import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterests
import com.zalnolin.scout.domain.model.translate.Language
import com.zalnolin.scout.domain.model.translate.LanguagesResponse
import com.zalnolin.scout.domain.model.user_profile.UserListItem
import com.zalnolin.scout.domain.model.user_profile.UserProfile
import com.zalnolin.scout.domain.model.user_profile.edit.OrganizationResponse
import com.zalnolin.scout.presentation.common.EpochTimeProvider

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody

/**
 * Holds no cache of its own: any caching or forced reload comes from CachedScoutService, and this
 * class only relays the flags and maps the results.
 */
internal open class ScoutRepositoryImpl(
    private val scoutService: CachedScoutService,
    private val epochTime: EpochTimeProvider
) : ScoutApi {

    /**
     * Only the initializer assigns this private flag, so changePassword always sends false unless
     * this class gains a setter.
     */
    private var keepSessionAlive: Boolean = false

    override fun getCount(eventId: Long): Single<Long> {
        // Returns only the comment count from the response envelope; a failed request reaches the
        // caller as a Single error.
        return scoutService.getCommentCount(eventId).map { it.data.numberOfComments }
    }

    /**
     * Requests one page of terms and wraps the whole page, paging data included, in a
     * LanguagesResponse.
     */
    override fun fetchLanguages(page: Int): Single<LanguagesResponse> {
        return scoutService
            .getTermPage(page)
            .map(::LanguagesResponse)
    }

    /**
     * toCompletable drops the response body, so callers learn only whether the RSVP submission
     * succeeded or failed.
     */
    override fun setRsvpStatus(id: Long, newStatus: Int): Completable =
        scoutService
            .submitEventRsvp(id, newStatus)
            .toCompletable()

    /**
     * AudienceItemsObservableMapper turns the response into a stream of items, and each item
     * becomes one Audience. If the mapper emits nothing, toList still emits an empty list instead
     * of an error.
     */
    override fun getAudiences(): Single<List<Audience>> {
        return scoutService
            .getTermsVid5()
            .flatMapObservable(AudienceItemsObservableMapper)
            .map(::Audience)
            .toList()
    }

    /**
     * The page number is forwarded unchanged; page handling is up to the service.
     */
    override fun getFeedPage(userId: String, pageNumber: Int): Single<ScoutFeed> =
        scoutService
            .getUserFeed(userId, pageNumber)
            .map(::ScoutUserFeed)

    /**
     * Relays the request's Completable from createScoutNews without changing it.
     */
    override fun sendFeedback(newScoutNewsRequest: NewScoutNewsRequest): Completable =
        scoutService.createScoutNews(newScoutNewsRequest)

    /**
     * Sends the given NewNewsRequest through createNews and returns that call's Completable as it
     * is.
     */
    override fun deleteItem(newNewsRequest: NewNewsRequest): Completable =
        scoutService.createNews(newNewsRequest)

    /**
     * Wraps the raw response in CommentsFeed first so that its conversion rules apply, then hands
     * back only the comment list.
     */
    override fun getComments(id: Long): Single<List<Comment>> =
        scoutService.getComments(id)
            .map(::CommentsFeed)
            .map { it.listOfComments }

    /**
     * Only the first uploaded entry is used; if data is empty, first() throws inside map and the
     * Single ends with a NoSuchElementException error.
     */
    override fun uploadFile(filePart: MultipartBody.Part): Single<UploadedFile> =
        scoutService.uploadFile(filePart)
            .map { it.data.first() }
            .map(::UploadedFile)

    /**
     * Each emission of the publications stream, cached or refreshed, becomes a new
     * PublicationsFeed, so subscribers may receive several feeds.
     */
    override fun observeScoutFeed(request: ScoutFeedRequest, isForced: Boolean): Flowable<ScoutFeed> =
        scoutService
            .getPublicationsStream(request.asMap(), isForced)
            .map(::PublicationsFeed)

    /**
     * Non-streaming counterpart of observeScoutFeed: a single fetch with the same request map and
     * no force flag.
     */
    override fun getScoutFeed(request: ScoutFeedRequest): Single<ScoutFeed> {
        return scoutService
            .getPublicationsFeedDefault(request.asMap())
            .map(::PublicationsFeed)
    }

    /**
     * Reuses observeItemState and applies the item type only after the fetch. A missing item
     * therefore comes out as the type's view of the empty placeholder event, not as an error.
     */
    override fun observeFeedItem(type: ScoutFeedItemType, feedItemId: Long, isForced: Boolean): Flowable<ScoutFeedItem> {
        return observeItemState(feedItemId, isForced)
            .map { type.buildScoutFeedItem(it) }
    }

    /**
     * The settings request is sent as a map, and the settings the server returns are wrapped in
     * NotificationsSettings.
     */
    override fun updateNotificationsSettings(notificationsSettingsRequest: NotificationsSettingsRequest): Single<NotificationsSettings> {
        return scoutService.updateNotificationSettings(notificationsSettingsRequest.asMap())
            .map(::NotificationsSettings)
    }

    /**
     * Fetches the reading list once; observeFeed is the streaming form of the same data.
     */
    override fun getLatestScoutFeed(): Single<ScoutFeed> =
        scoutService
            .getReadingListFeed()
            .map(::ReadingList)

    override fun registerPushToken(registerTokenRequest: RegisterTokenRequest): Completable = scoutService.registerToken(registerTokenRequest)

    /**
     * The menu is fetched for the given language code, and AboutScoutingItemsObservableMapper
     * splits it into pages for the list.
     */
    override fun getAboutPages(language: String): Single<List<AboutScoutingPage>> =
        scoutService
            .getMenu(language)
            .flatMapObservable(AboutScoutingItemsObservableMapper)
            .map(::AboutScoutingPage)
            .toList()

    /**
     * Calls addItemToReadingList for the node and wraps the server's reply in
     * ReadingListUpdateResponse.
     */
    override fun getReadingList(nodeId: Long): Single<ReadingListUpdateResponse> =
        scoutService.addItemToReadingList(nodeId)
            .map(::ReadingListUpdateResponse)

    /**
     * Completes when the service's followUser call for this user id completes, and fails when it
     * fails.
     */
    override fun requestPasswordReset(userId: String): Completable =
        scoutService.followUser(userId)

    /**
     * orEmpty turns a null data field into an empty list, so both a null and an empty response end
     * in first() throwing NoSuchElementException, which the Single reports as an error.
     */
    override fun getRemoteFile(fileId: Long): Single<RemoteFile> =
        scoutService.getFile(fileId)
            .map { it.data.orEmpty() }
            .map { it.first() }
            .map(::RemoteFile)

    /**
     * Passes the keepSessionAlive flag, currently always false, as the third argument.
     */
    override fun changePassword(oldPassword: String, newPassword: String): Single<ChangePasswordResponse> =
        scoutService.changePassword(oldPassword, newPassword, keepSessionAlive)
            .map(::ChangePasswordResponse)

    /**
     * Emits true once markAllNotificationsRead succeeds and ignores its response; a failed call
     * produces an error, never false.
     */
    override fun isLoggedIn(): Single<Boolean> =
        scoutService.markAllNotificationsRead()
            .map { _ -> true }

    override fun observeFeed(): Flowable<ScoutFeed> =
        scoutService
            .getReadingListStream()
            .map(::ReadingList)

    /**
     * refresh is forwarded to the following-feed stream, and every emission is wrapped as a
     * ScoutExploreFeed.
     */
    override fun observeExploreFeed(request: ScoutFeedRequest, refresh: Boolean): Flowable<ScoutExploreFeed> =
        scoutService.getFollowingFeedStream(request.asMap(), refresh)
            .map(::ScoutExploreFeed)

    override fun getExploreFeed(request: ScoutFeedRequest): Single<ScoutExploreFeed> {
        return scoutService
            .getFeedDefault(request.asMap())
            .map(::ScoutExploreFeed)
    }

    /**
     * The timestamp is sent only when types contains the substring "event": "event,place" sends
     * the current epoch seconds, while "place" sends null. The clock is read again once the
     * response arrives, so ScoutingItems gets a time that can be a little later than the one used
     * in the query.
     */
    override fun getFilteredScoutingItems(latitude: Double, longitude: Double, radiusMeter: Int, termId: Int?, types: String): Single<ScoutingItems> {
        val epochSeconds = if (types.contains("event")) epochTime.getEpochSeconds() else null
        return scoutService.getScoutingAroundMe(latitude, longitude, radiusMeter, termId, epochSeconds, types).map { responseEntity ->
            ScoutingItems(responseEntity, epochTime.getEpochSeconds())
        }
    }

    override fun getScoutFeedByTag(userId: String): Single<ScoutFeed> {
        return scoutService
            .getUserProfileFeed(userId)
            .map(::ScoutUserFeed)
    }

    override fun observeExploreItems(request: ScoutFeedRequest, refresh: Boolean): Flowable<ScoutExploreFeed> {
        return scoutService.getOfficialFeedStream(request.asMap(), refresh)
            .map(::ScoutExploreFeed)
    }

    /**
     * Unlike getFilteredScoutingItems, this always sends the current epoch seconds and then reads
     * the clock again for ScoutingItems.
     */
    override fun getNearbyScoutingItems(lat: Double, lon: Double, radius: Int, request: ScoutFeedRequest): Single<ScoutingItems> {
        return scoutService.getScoutingAroundMeByDate(lat, lon, radius, epochTime.getEpochSeconds(), request.asMap()).map { responseEntity ->
            ScoutingItems(responseEntity, epochTime.getEpochSeconds())
        }
    }

    /**
     * Project feeds keep their own model type, ScoutProjectFeed, instead of the explore feed type.
     */
    override fun getProjectFeed(request: ScoutFeedRequest): Single<ScoutProjectFeed> {
        return scoutService
            .getProjectsFeedDefault(request.asMap())
            .map(::ScoutProjectFeed)
    }

    /**
     * EventListObservableMapper splits the term response into items, and each item is converted to
     * an SDG.
     */
    override fun getSdgs(): Single<List<SDG>> =
        scoutService
            .getSdgTerms()
            .flatMapObservable(EventListObservableMapper)
            .map(::SDG)
            .toList()

    override fun getEventFeedLatest(request: ScoutFeedRequest): Single<ScoutEventFeed> =
        scoutService
            .getEventsFeedDefault(request.asMap())
            .map(::ScoutEventFeed)

    /**
     * A null query is passed through unchanged; how it is handled depends on the service.
     */
    override fun getExploreByQuery(query: String?, feedType: String): Single<ScoutExploreFeed> =
        scoutService
            .searchFeed(query, feedType)
            .map(::ScoutExploreFeed)

    /**
     * Reads the service's scoutingInterests property, which supplies the Single, and wraps the
     * result.
     */
    override fun getScoutingInterests(): Single<ScoutingInterests> =
        scoutService
            .scoutingInterests
            .map(::ScoutingInterests)

    /**
     * Submits the request through createEvent; no mapping is involved.
     */
    override fun updateScoutingInterests(newEventRequest: NewEventRequest): Completable = scoutService.createEvent(newEventRequest)

    /**
     * Submits the request through createProject; no mapping is involved.
     */
    override fun saveEvent(newProjectRequest: NewProjectRequest): Completable = scoutService.createProject(newProjectRequest)

    /**
     * Builds the profile from the first entry of data only; an empty list makes first() fail and
     * the Single errors.
     */
    override fun getUserProfile(userId: String): Single<UserProfile> {
        return scoutService
            .getUserInfo(userId)
            .map { UserProfile(it.data.first()) }
    }

    /**
     * Returns the raw entity list from getCurrentUser with no conversion to a domain model.
     */
    override fun getProfileSettings(): Single<UserProfileEntityList> {
        return scoutService
            .getCurrentUser()
    }

    override fun getExploreLatest(request: ScoutFeedRequest): Single<ScoutExploreFeed> {
        return scoutService
            .getScoutFeedDefault(request.asMap())
            .map(::ScoutExploreFeed)
    }

    override fun getExploreProjects(request: ScoutFeedRequest): Single<ScoutExploreFeed> {
        return scoutService
            .getRsvpFeedDefault(request.asMap())
            .map(::ScoutExploreFeed)
    }

    override fun observeProjectFeed(request: ScoutFeedRequest, refresh: Boolean): Flowable<ScoutProjectFeed> =
        scoutService
            .getProjectFeedStream(request.asMap(), refresh)
            .map(::ScoutProjectFeed)

    override fun getExploreFeedPage(request: ScoutFeedRequest, pageNumber: Int): Single<ScoutExploreFeed> =
        scoutService
            .getFeedPage(request.asMap(), pageNumber)
            .map(::ScoutExploreFeed)

    override fun getExploreByPage(page: Int, query: String?, feedType: String): Single<ScoutExploreFeed> =
        scoutService
            .searchFeedPage(page, query, feedType)
            .map(::ScoutExploreFeed)

    override fun updateProfileImage(newScoutPlaceRequest: NewScoutPlaceRequest): Completable = scoutService.createScoutPlace(newScoutPlaceRequest)

    /**
     * The current epoch seconds are read when this method is called, not when the Single is
     * subscribed, so a stored Single reuses that moment.
     */
    override fun getEventFeed(organizer: String, request: ScoutFeedRequest): Single<ScoutEventFeed> =
        scoutService
            .getEventFeedByOrganizer(organizer, request.asMap(), epochTime.getEpochSeconds())
            .map(::ScoutEventFeed)

    override fun observeExploreEvents(request: ScoutFeedRequest, refresh: Boolean): Flowable<ScoutExploreFeed> =
        scoutService
            .getDateSortedFeedStream(request.asMap(), refresh)
            .map(::ScoutExploreFeed)

    /**
     * Unlike the other observe methods, this stream takes no refresh flag.
     */
    override fun getExploreEvents(request: ScoutFeedRequest): Flowable<ScoutExploreFeed> {
        return scoutService
            .getFeedStream(request.asMap())
            .map(::ScoutExploreFeed)
    }

    /**
     * Shares mapTopics with getTopics, getFeaturedTopics and getAllTopics; only the source call
     * differs.
     */
    override fun getSubscribedTopics(): Single<List<Topic>> =
        mapTopics(scoutService.getTopicList())

    override fun observeEventFeed(request: ScoutFeedRequest, refresh: Boolean): Flowable<ScoutEventFeed> =
        scoutService
            .getMyEventsStream(request.asMap(), refresh)
            .map(::ScoutEventFeed)

    override fun removeItem(userId: String): Completable = scoutService.unfollowUser(userId)

    /**
     * Like getEventFeed, this captures the epoch seconds once, when the stream is built, and the
     * refresh flag is passed through.
     */
    override fun observeEventFeedByTag(organizer: String, request: ScoutFeedRequest, refresh: Boolean): Flowable<ScoutEventFeed> =
        scoutService
            .getRegionEventFeedStream(organizer, request.asMap(), epochTime.getEpochSeconds(), refresh)
            .map(::ScoutEventFeed)

    override fun getTopics(): Single<List<Topic>> =
        mapTopics(scoutService.getTopics())

    override fun getFeaturedTopics(): Single<List<Topic>> =
        mapTopics(scoutService.getTopicTerms())

    override fun getAllTopics(): Single<List<Topic>> =
        mapTopics(scoutService.getTopicOptions())

    override fun updateSettings(newPublicationRequest: NewPublicationRequest): Completable = scoutService.createPublication(newPublicationRequest)

    /**
     * Removes the node through deleteFromReadingList and returns that Completable.
     */
    override fun deleteComment(nodeId: Long): Completable = scoutService.deleteFromReadingList(nodeId)

    /**
     * The domain request is wrapped in AddEventUpdateDataEntity before sending, and the reply
     * becomes an Update.
     */
    override fun updateEvent(updateRequest: EventUpdateRequest): Single<Update> =
        scoutService.updateEvent(AddEventUpdateDataEntity(updateRequest))
            .map(::Update)

    /**
     * Identical language codes skip the network: translateText("en", "en", "Hi") emits "Hi" at
     * once.
     */
    override fun translateText(from: String, to: String, text: String): Single<String> =
        if (from == to) Single.just(text) else {
            scoutService.translateText(from, to, text)
        }

    /**
     * Posting returns the comment list from the response, handled the same way as getComments.
     */
    override fun postComment(newComment: NewComment): Single<List<Comment>> =
        scoutService.createComment(newComment.asMap())
            .map(::CommentsFeed)
            .map { it.listOfComments }

    override fun getNotifications(pageNumber: Int): Single<NotificationsFeed> =
        scoutService.getNotifications(pageNumber)
            .map(::NotificationsFeed)

    /**
     * The first results page for the region and query; searchFeed asks for later pages.
     */
    override fun searchAll(organizer: String, query: String, request: ScoutFeedRequest): Single<SearchResults> =
        scoutService
            .searchRegionFeed(organizer, query, request.asMap())
            .map(::SearchResults)

    override fun searchFeed(organizer: String, query: String, request: ScoutFeedRequest, pageNumber: Int): Single<SearchResults> =
        scoutService
            .searchRegionFeedPage(organizer, query, request.asMap(), pageNumber)
            .map(::SearchResults)

    /**
     * Sends the type name, or null when type is null, with the final flag false, where
     * observeItemState sends true. An empty or null data field becomes the placeholder event, so
     * the stream does not end early.
     */
    override fun observeFeedItemUpdates(type: ScoutFeedItemType?, feedItemId: Long, isForced: Boolean): Flowable<ScoutFeedItem> =
        scoutService
            .getDetailsCached(type?.typeName, feedItemId, isForced, false)
            .map { it.data?.firstOrNull() ?: ScoutFeedItemEntity.Companion.createEmptyEvent() }
            .map { type!!.buildScoutFeedItem(it) }

    override fun getNotificationsSettings(): Single<NotificationsSettings> =
        scoutService
            .getNotificationSettings()
            .map(::NotificationsSettings)

    /**
     * Asks for a paged term list and wraps each page in OrganizationResponse, the same model
     * getOrganizationSettings uses.
     */
    override fun getOrganization(page: Int): Single<OrganizationResponse> =
        scoutService
            .getTermsVid21Page(page)
            .map(::OrganizationResponse)

    override fun getOrganizationSettings(): Single<OrganizationResponse> =
        scoutService
            .getInterestTerms()
            .map(::OrganizationResponse)

    /**
     * Reads the service's facilities property, which supplies the Single.
     */
    override fun getFacilities(): Single<FacilitiesResponse> =
        scoutService
            .facilities
            .map(::FacilitiesResponse)

    /**
     * A null data field becomes an empty list, so getLanguageList emits an empty list instead of
     * failing.
     */
    override fun getLanguageList(): Single<List<Language>> =
        scoutService
            .getTerms()
            .flatMapObservable { Observable.fromIterable(it.data.orEmpty()) }
            .map(::Language)
            .toList()

    /**
     * Keeps only statistic entries whose status is GOING and returns their profiles.
     */
    override fun getFollowingUsers(nodeId: Long): Single<List<UserListItem>> {
        return mapToFollowableProfiles(filterRsvpUsers(nodeId, RsvpStatus.GOING))
    }

    /**
     * Keeps only statistic entries whose status is CANT_GO and returns their profiles.
     */
    override fun getFollowers(nodeId: Long): Single<List<UserListItem>> {
        return mapToFollowableProfiles(filterRsvpUsers(nodeId, RsvpStatus.CANT_GO))
    }

    /**
     * Keeps only statistic entries whose status is INTERESTED and returns their profiles.
     */
    override fun getUserList(nodeId: Long): Single<List<UserListItem>> {
        return mapToFollowableProfiles(filterRsvpUsers(nodeId, RsvpStatus.INTERESTED))
    }

    /**
     * Joins the following lists of every returned entity into one list, with null lists adding
     * nothing: entities with 2 and 3 followed users yield 5 items.
     */
    override fun searchUsers(profileId: String): Single<List<UserListItem>> {
        return scoutService
            .getFollowerList(profileId)
            .flatMapObservable { Observable.fromIterable(it.data.orEmpty().flatMap { entity -> entity.following.orEmpty() }) }
            .map(::UserListItem)
            .toList()
    }

    /**
     * Same flattening as searchUsers but over each entity's followers; null data or null followers
     * give an empty list.
     */
    override fun getUsersByName(profileId: String): Single<List<UserListItem>> {
        return scoutService
            .getFollowers(profileId)
            .flatMapObservable { Observable.fromIterable(it.data.orEmpty().flatMap { entity -> entity.followers.orEmpty() }) }
            .map(::UserListItem)
            .toList()
    }

    /**
     * Uses no type name and sends the final flag true. When there is no item, the placeholder from
     * createEmptyEvent is emitted so that subscribers always get an entity.
     */
    override fun observeItemState(itemId: Long, isForced: Boolean): Flowable<ScoutFeedItemEntity> {
        return scoutService
            .getDetailsCached(null, itemId, isForced, true)
            .map { it.data?.firstOrNull() ?: ScoutFeedItemEntity.Companion.createEmptyEvent() }
    }

    /**
     * A null data field becomes an empty list before EventRsvpStatistics is built, so the
     * statistics still build when the server returns no entries.
     */
    override fun getRsvpStatistics(id: Long): Single<EventRsvpStatistics> {
        return scoutService
            .getEventStatistics(id)
            .map { it.data.orEmpty() }
            .map { data ->
                EventRsvpStatistics(data)
            }
    }

    /**
     * Reads the RSVP from the first item, which extractRsvp builds as an EVENT; an empty data list
     * makes first() error the Single.
     */
    override fun getRsvp(id: Long): Single<Rsvp> {
        return scoutService
            .getFeedById(id)
            .map { it.data.first() }
            .map { item -> extractRsvp(item) }
    }

    /**
     * Sends the content type's typeName string, not the enum itself, together with the id and
     * reason.
     */
    override fun reportContent(id: Long, type: ContentType, reason: String): Completable {
        return scoutService
            .reportContent(id, type.typeName, reason)
    }

    // RSVP of the given event item, UNDECIDED when there is no item
    private fun extractRsvp(feedItem: ScoutFeedItemEntity?): Rsvp =
        if (feedItem != null) {
            (ScoutFeedItemType.EVENT.buildScoutFeedItem(feedItem) as Event).attendance.rsvp
        } else {
            Rsvp.UNDECIDED
        }

    // Event statistics entries whose RSVP status matches the requested one
    private fun filterRsvpUsers(nodeId: Long, requestedStatus: RsvpStatus): Single<List<EventStatisticDataEntity>> =
        scoutService
            .getEventStatistics(nodeId)
            .map { it.data.orEmpty() }
            .map { list -> list.filter { requestedStatus == it.status } }

    /**
     * Turns each statistic entry's profileDetails into a UserListItem, keeping order; an empty
     * input list emits an empty list.
     */
    private fun mapToFollowableProfiles(eventStatistics: Single<List<EventStatisticDataEntity>>): Single<List<UserListItem>> =
        eventStatistics
            .flatMapObservable { Observable.fromIterable(it) }
            .map { UserListItem(it.profileDetails) }
            .toList()

    /**
     * Shared topic conversion: a null data field gives an empty list, and otherwise each entry
     * becomes one Topic in the server's order.
     */
    private fun mapTopics(topicsSource: Single<TopicListResponseEntity>): Single<List<Topic>> =
        topicsSource
            .flatMapObservable { Observable.fromIterable(it.data.orEmpty()) }
            .map(::Topic)
            .toList()
}
