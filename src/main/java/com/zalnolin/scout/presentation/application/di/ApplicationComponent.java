/*
 * Declares the objects that the app's screens and background code can pull from the
 * application-wide graph, such as use cases, filter helpers, broadcast receivers, formatters,
 * OAuthManager and CacheCleaner. ApplicationGraph.build returns the implementation.
 * ScoutApplication builds one in onCreate and hands it out through getApplicationComponent. Each
 * accessor takes no arguments, so callers depend only on the returned type, and the implementation
 * resolves whatever that object needs. Adding an accessor here means the implementation must also
 * supply that type, or it no longer compiles.
 */
package com.zalnolin.scout.presentation.application.di;

import app.cache.CacheCleaner;
import app.usecase.aboutscouting.GetAboutScoutingPages;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.interests.GetScoutingInterests;
import app.usecase.address.ReverseGeocodeAddress;
import app.usecase.comments.GetDonationCommentsUseCase;
import app.usecase.comments.GetNodeCommentsUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.comments.GetUsernameUseCase;
import app.usecase.comments.PostCommentUseCase;
import app.usecase.comments.PostDonationCommentUseCase;
import app.country.AllCountriesUseCase;
import app.country.CountrySearchUseCase;
import app.country.SetCountryUseCase;
import app.usecase.donation.CompleteDonationPaymentUseCase;
import app.usecase.donation.ExecuteDonationUseCase;
import app.usecase.donation.GetDonationProjectsUseCase;
import app.usecase.donation.GetDonationTokenUseCase;
import app.usecase.donation.GetDonationsProjectUseCase;
import app.usecase.donation.GetProjectUpdatesUseCase;
import app.usecase.donation.InitialiseDonationUseCase;
import app.domain.usecase.feed.AdjustDraftTimeUseCase;
import app.domain.usecase.feed.ClearDraftsUseCase;
import app.domain.usecase.feed.ClearImageOverlayUseCase;
import app.domain.usecase.feed.DeleteAllPhotosUseCase;
import app.domain.usecase.feed.DeleteDraftItemsUseCase;
import app.domain.usecase.feed.DraftPublishUseCase;
import app.domain.usecase.feed.GetAllTopicsUseCase;
import app.domain.usecase.feed.GetAudiencesUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetExploreFeedUseCase;
import app.domain.usecase.feed.GetRecommendedTopicsUseCase;
import app.domain.usecase.feed.GetSavedTopicsUseCase;
import app.domain.usecase.feed.GetUncachedFeedUseCase;
import app.domain.usecase.feed.SetAttachment;
import app.domain.usecase.feed.SetHomepage;
import app.main.core.domain.usecase.draft.SetImageOverlay;
import app.domain.usecase.feed.SetPublicationPath;
import app.domain.usecase.feed.SetSdg;
import app.domain.usecase.feed.SetTag;
import app.domain.usecase.feed.SetVideoUrl;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.domain.usecase.feed.GetFacilitiesUseCase;
import app.domain.usecase.feed.GetFacilityCategoriesUseCase;
import app.domain.usecase.feed.GetPopularTopicsUseCase;
import app.domain.usecase.feed.GetSdgCheckableItemsUseCase;
import app.usecase.event2.BroadcastRsvpUseCase;
import app.usecase.event2.EventRsvpStatisticsUseCase;
import app.usecase.event2.FilteredEventFeedUseCase;
import app.usecase.event2.FilteredScoutFeedUseCase;
import app.usecase.event.GetEventAttendeesUseCase;
import app.usecase.event2.OwnedEventFeedUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.event2.ScoutFeedQueryUseCase;
import app.readinglist.CachedFeedUseCase;
import app.usecase.feed.ExploreFeedByFlag;
import app.usecase.feed.ExploreNewsFeed;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.feed.LibraryFeedUseCase;
import app.usecase.feed.RecentExploreFeed;
import app.feed.RefreshFeedUseCase;
import app.scout.feed.ScoutFeedFlowUseCase;
import app.readinglist.ScoutFeedUseCase;
import app.usecase.feed.ExploreNewsMoreFeed;
import app.usecase.feed.NewsExploreFeed;
import app.usecase.feed.NewsMoreFeedUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.CountryFilter;
import app.filter.usecase.EventTypeFilter;
import app.filter.usecase.FilterBySortType;
import app.filter.usecase.FilterByTag;
import app.filter.usecase.FilterByTopic;
import app.filter.usecase.FilterOrganizerScreen;
import app.filter.usecase.FilterScreenNames;
import app.usecase.feed.FilteredExploreFeed;
import app.usecase.feed.FilteredMoreFeedUseCase;
import app.filter.usecase.GetFilterCount;
import app.filter.usecase.GetFilterTitle;
import app.filter.usecase.GetFilterTopic;
import app.filter.usecase.GetFilteredTopics;
import app.filter.usecase.GetSortType;
import app.filter.usecase.SaveFilterScreen;
import app.filter.usecase.SetEventType;
import app.filter.usecase.SetFilterCountry;
import app.filter.usecase.SetFilterOrganizer;
import app.filter.usecase.SetFilterValues;
import app.filter.usecase.StoreFilterScreen;
import app.filter.usecase.UpdateFilterScreen;
import app.usecase.gallery.AlbumPhotos;
import app.usecase.gallery.ChannelPlaylists;
import app.usecase.gallery.PhotoSets;
import app.usecase.gallery.PlaylistVideos;
import app.filter.usecase.FeedItemTypes;
import app.usecase.language.GetLanguagesUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.SetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.lookup.FetchLanguagesPage;
import app.main.core.domain.usecase.location.SetLocationUseCase;
import app.usecase.scoutfeed.GetScoutingAroundMe;
import app.usecase.network.NetworkCompletableUseCase;
import app.auth.OAuthManager;
import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.notificationsettings.NotificationsSettingsUseCase;
import app.usecase.notifications.UnreadNotificationsUseCase;
import app.usecase.notificationsettings.UpdateNotificationsSettingsUseCase;
import app.usecase.feed2.LocationOptionalUseCase;
import app.usecase.lookup.FetchOrganization;
import app.usecase.lookup.FetchOrganizationPage;
import app.usecase.password.ChangePassword;
import app.usecase.scoutplaces.DeleteScoutPlacesUseCase;
import app.usecase.scoutplaces.ScoutPlaceIdsUseCase;
import app.scout.feed.ProjectFeedUseCase;
import app.usecase.newspublication.CanPublishNewsEvent;
import app.readinglist.ReadingListRemoveUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.scouting.ScoutFeedItemsUseCase;
import app.usecase.reportcontent.ReportContent;
import app.user.UserRolesUseCase;
import app.search.PagedSearchUseCase;
import app.search.SearchUseCase;
import app.data.api.TextSource;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.GetLoggedInUserProfileUseCase;
import app.usecase.user.GetMoreUserFeedUseCase;
import app.usecase.user.GetUserFeedUseCase;
import app.usecase.user.GetUserFollowersUseCase;
import app.usecase.user.GetUserFollowingUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.user.GetUserProfileUseCase;
import app.auth.UserProfileUseCase;
import app.usecase.country.DefaultCountryUseCase;
import app.country.UserCountryUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.image.LocationCountryResolver;
import app.logging.AlbumRepository;
import app.main.core.util.permission.PermissionChecker;

import com.zalnolin.scout.presentation.background.CountryFoundReceiver;
import com.zalnolin.scout.presentation.background.CreateActionsReceiver;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.background.DraftUpdatedReceiver;
import com.zalnolin.scout.presentation.background.EventsTabReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.ActivityContext;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;

public interface ApplicationComponent {
    SetHomepage setHomepage();

    GetUncachedFeedUseCase getUncachedFeedUseCase();

    SearchUseCase searchUseCase();

    GetLanguagesUseCase getLanguagesUseCase();

    BlockUserUseCase blockUserUseCase();

    /**
     * One of several presentation.background receivers exposed here; like every accessor, it is
     * reached through ScoutApplication.getApplicationComponent, so code with only the application
     * can still obtain it.
     */
    CreateActionsReceiver createActionsReceiver();

    GetFilteredTopics getFilteredTopics();

    CheckFilterScreen checkFilterScreen();

    FeedItemDetailsUseCase feedItemDetailsUseCase();

    GetDraftUseCase getDraftUseCase();

    GetDonationTokenUseCase getDonationTokenUseCase();

    GetUserFeedUseCase getUserFeedUseCase();

    ReverseGeocodeAddress reverseGeocodeAddress();

    DraftUpdatedReceiver draftUpdatedReceiver();

    AllCountriesUseCase allCountriesUseCase();

    /**
     * AndroidModule.provideOAuthManager builds this type from a UserSession and the shared WebView
     * CookieManager.
     */
    OAuthManager oAuthManager();

    GetUserFollowersUseCase getUserFollowersUseCase();

    LibraryFeedUseCase libraryFeedUseCase();

    CountrySearchUseCase countrySearchUseCase();

    GetSdgCheckableItemsUseCase getSdgCheckableItemsUseCase();

    /**
     * Has the same return type as topicFilterAdapter further down; the two accessors differ only
     * in name.
     */
    GetFilterTopic getFilterTopic();

    ScoutFeedQueryUseCase scoutFeedQueryUseCase();

    ScoutFeedItemsUseCase scoutFeedItemsUseCase();

    NetworkCompletableUseCase networkCompletableUseCase();

    UpdateNotificationsSettingsUseCase updateNotificationsSettingsUseCase();

    /**
     * The simple name ScoutFeedUseCase refers to the app.readinglist class imported above; the
     * event2 class with the same simple name has to be written fully qualified below.
     */
    ScoutFeedUseCase scoutFeedUseCase();

    ReportContent reportContent();

    GetUserProfileUseCase getUserProfileUseCase();

    GetSavedTopicsUseCase getSavedTopicsUseCase();

    NotificationsSettingsUseCase notificationsSettingsUseCase();

    EventRsvpStatisticsUseCase eventRsvpStatisticsUseCase();

    GetUserLanguageUseCase getUserLanguageUseCase();

    PlaylistVideos playlistVideos();

    PhotoSets photoSets();

    ClearDraftsUseCase clearDraftsUseCase();

    GetSortType getSortType();

    TranslateUseCase translateUseCase();

    EventTypeFilter eventTypeFilter();

    /**
     * AndroidModule.provideLocationHelper builds this type from a Context, the telephony and
     * location system services, a new Geocoder and a PermissionChecker.
     */
    LocationCountryResolver locationCountryResolver();

    RsvpReceiver rsvpReceiver();

    NewsExploreFeed newsExploreFeed();

    AdjustDraftTimeUseCase adjustDraftTimeUseCase();

    UserStatusUseCase userStatusUseCase();

    ExecuteDonationUseCase executeDonationUseCase();

    CompleteDonationPaymentUseCase completeDonationPaymentUseCase();

    DeleteAllPhotosUseCase deleteAllPhotosUseCase();

    RefreshFeedUseCase refreshFeedUseCase();

    CountryFilter countryFilter();

    SetPublicationPath setPublicationPath();

    SetFilterOrganizer setFilterOrganizer();

    SetCountryUseCase setCountryUseCase();

    EventsTabReceiver eventsTabReceiver();

    GetScoutingInterests getScoutingInterests();

    /**
     * Returns GetFilterTitle, the same type as getFilterTitle further down; the two accessors
     * differ only in name.
     */
    GetFilterTitle titleFilterAdapter();

    FollowUserUseCase followUserUseCase();

    LocationOptionalUseCase locationOptionalUseCase();

    DeleteAccountUseCase deleteAccountUseCase();

    GetAllTopicsUseCase getAllTopicsUseCase();

    NotificationsFeedUseCase notificationsFeedUseCase();

    /**
     * AuthHeaderInterceptor takes this type as its logger and writes each request header through
     * its log(tag, message) method.
     */
    AlbumRepository albumRepository();

    FilterScreenNames filterScreenNames();

    GetUserIdUseCase getUserIdUseCase();

    InitialiseDonationUseCase initialiseDonationUseCase();

    ProjectFeedUseCase projectFeedUseCase();

    FilteredEventFeedUseCase filteredEventFeedUseCase();

    DeleteDraftItemsUseCase deleteDraftItemsUseCase();

    CachedFeedUseCase cachedFeedUseCase();

    /**
     * AndroidModule.provideCommonHelper builds this type with no arguments.
     */
    LocationFormatter locationFormatter();

    FilterByTopic filterByTopic();

    ScoutPlaceIdsUseCase scoutPlaceIdsUseCase();

    DetailsActionsReceiver detailsActionsReceiver();

    SetFilterValues setFilterValues();

    BroadcastRsvpUseCase broadcastRsvpUseCase();

    /**
     * Fully qualified because the simple name ScoutFeedUseCase is already taken by the
     * app.readinglist import used above.
     */
    app.usecase.event2.ScoutFeedUseCase eventScoutFeedUseCase();

    GetDonationCommentsUseCase getDonationCommentsUseCase();

    /**
     * AndroidModule.provideConnectivity builds this type by wrapping the Context it is given.
     */
    ActivityContext activityContext();

    SetUserLanguageUseCase setUserLanguageUseCase();

    GetProjectUpdatesUseCase getProjectUpdatesUseCase();

    /**
     * Imported from app.main.core.domain.usecase.draft, while the other draft setters such as
     * SetTag, SetSdg and SetVideoUrl come from app.domain.usecase.feed.
     */
    SetImageOverlay setImageOverlay();

    SetEventType setEventType();

    GetScoutingAroundMe getScoutingAroundMe();

    CanPublishNewsEvent canPublishNewsEvent();

    FilteredExploreFeed filteredExploreFeed();

    /**
     * Same return type as titleFilterAdapter above.
     */
    GetFilterTitle getFilterTitle();

    GetAudiencesUseCase getAudiencesUseCase();

    GetAboutScoutingPages getAboutScoutingPages();

    ChannelPlaylists channelPlaylists();

    NewsMoreFeedUseCase newsMoreFeedUseCase();

    GetLoggedInUserProfileUseCase getLoggedInUserProfileUseCase();

    SetSdg setSdg();

    GetFacilitiesUseCase getFacilitiesUseCase();

    UpdateDraftUseCase updateDraftUseCase();

    GetDonationsProjectUseCase getDonationsProjectUseCase();

    FeedItemTypes feedItemTypes();

    /**
     * Imported from app.usecase.event, while the other event use cases here come from
     * app.usecase.event2.
     */
    GetEventAttendeesUseCase getEventAttendeesUseCase();

    /**
     * Returns GetFilterTopic, the same type as getFilterTopic above.
     */
    GetFilterTopic topicFilterAdapter();

    FilterByTag filterByTag();

    /**
     * AndroidModule.provideTimeFormatter builds this type as a RelativeTimeFormatter over a
     * PrettyTime, which provideLocale fixes to English.
     */
    TimeFormatter timeFormatter();

    OwnedEventFeedUseCase ownedEventFeedUseCase();

    UserRolesUseCase userRolesUseCase();

    ScoutFeedFlowUseCase scoutFeedFlowUseCase();

    UserCountryUseCase userCountryUseCase();

    SetFilterCountry setFilterCountry();

    ExploreNewsMoreFeed exploreNewsMoreFeed();

    ExploreNewsFeed exploreNewsFeed();

    RsvpToEventUseCase rsvpToEventUseCase();

    RecentExploreFeed recentExploreFeed();

    AlbumPhotos albumPhotos();

    SetTag setTag();

    GetNodeCommentsUseCase getNodeCommentsUseCase();

    /**
     * Imported from app.usecase.country, while UserCountryUseCase and the other country use cases
     * come from app.country.
     */
    DefaultCountryUseCase defaultCountryUseCase();

    GetNodeIdUseCase getNodeIdUseCase();

    FilteredMoreFeedUseCase filteredMoreFeedUseCase();

    ExploreFeedByFlag exploreFeedByFlag();

    CacheCleaner cacheCleaner();

    UnreadNotificationsUseCase unreadNotificationsUseCase();

    UpdateFilterScreen updateFilterScreen();

    CountryFoundReceiver countryFoundReceiver();

    PostCommentUseCase postCommentUseCase();

    GetMoreUserFeedUseCase getMoreUserFeedUseCase();

    FilterOrganizerScreen filterOrganizerScreen();

    /**
     * AndroidModule.provideLocationProvider builds this type from a Context;
     * LocationCountryResolver also takes one as a constructor argument.
     */
    PermissionChecker permissionChecker();

    ReadingListUpdateUseCase readingListUpdateUseCase();

    GetRecommendedTopicsUseCase getRecommendedTopicsUseCase();

    ReadingListRemoveUseCase readingListRemoveUseCase();

    DraftPublishUseCase draftPublishUseCase();

    GetFilterCount getFilterCount();

    ChangePassword changePassword();

    ClearImageOverlayUseCase clearImageOverlayUseCase();

    UserProfileUseCase userProfileUseCase();

    StoreFilterScreen storeFilterScreen();

    SetVideoUrl setVideoUrl();

    TextSource textSource();

    GetUserFollowingUseCase getUserFollowingUseCase();

    FilteredScoutFeedUseCase filteredScoutFeedUseCase();

    SetAttachment setAttachment();

    GetDonationProjectsUseCase getDonationProjectsUseCase();

    GetFacilityCategoriesUseCase getFacilityCategoriesUseCase();

    DeleteScoutPlacesUseCase deleteScoutPlacesUseCase();

    GetPopularTopicsUseCase getPopularTopicsUseCase();

    MoreActionsPressedReceiver moreActionsPressedReceiver();

    FilterBySortType filterBySortType();

    SaveFilterScreen saveFilterScreen();

    /**
     * Imported from app.main.core.domain.usecase.location, a different package from
     * GetLocationNameUseCase, which is declared below.
     */
    SetLocationUseCase setLocationUseCase();

    FetchOrganizationPage fetchOrganizationPage();

    GetUsernameUseCase getUsernameUseCase();

    PagedSearchUseCase pagedSearchUseCase();

    PostDonationCommentUseCase postDonationCommentUseCase();

    FetchLanguagesPage fetchLanguagesPage();

    FetchOrganization fetchOrganization();

    GetExploreFeedUseCase getExploreFeedUseCase();

    /**
     * This and the accessors after it name their types fully qualified instead of importing them.
     */
    app.usecase.event2.EventRsvpUseCase eventRsvpUseCase();

    app.domain.usecase.location.GetLocationNameUseCase getLocationNameUseCase();

    app.user.RegisterPushTokenUseCase registerPushTokenUseCase();

    app.usecase.eventupdate.UpdateEventUseCase updateEventUseCase();
}
