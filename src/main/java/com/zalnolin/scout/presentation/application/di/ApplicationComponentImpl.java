/*
 * Builds the app-wide object graph from twelve modules and hands out use cases, repositories,
 * receivers and helpers through the ApplicationComponent accessors. The Builder collects or
 * defaults the modules, the constructor stores them and initialize() wires every provider once;
 * accessors then pull from those providers. Most use cases share two cached objects, the
 * UseCaseSchedule and one data source such as ScoutApi, the draft repository or the filter store,
 * so any state kept there is seen by every use case built over it. The network stack is layered:
 * one pair of logging interceptors feeds the main, Flickr, maps and donations clients, one okhttp3
 * cache backs the main and Flickr clients, and each client feeds its service and repository.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.CacheCleaner;
import app.country.AllCountriesUseCase;
import app.country.CountrySearchUseCase;
import app.country.SetCountryUseCase;
import app.country.UserCountryUseCase;
import app.data.api.CompletableProvider;
import app.data.api.CountrySelector;
import app.data.api.CreateProjectView;
import app.data.api.DonationApi;
import app.data.api.FilterStore;
import app.data.api.FlickrApi;
import app.data.api.RecordStore;
import app.data.api.Refreshable;
import app.data.api.RegistrationOptions;
import app.data.api.ScoutApi;
import app.data.api.SelectionSource;
import app.data.api.TextSource;
import app.data.api.UserSession;
import app.data.api.YoutubeApi;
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
import app.domain.usecase.feed.GetFacilitiesUseCase;
import app.domain.usecase.feed.GetFacilityCategoriesUseCase;
import app.domain.usecase.feed.GetPopularTopicsUseCase;
import app.domain.usecase.feed.GetRecommendedTopicsUseCase;
import app.domain.usecase.feed.GetSavedTopicsUseCase;
import app.domain.usecase.feed.GetSdgCheckableItemsUseCase;
import app.domain.usecase.feed.GetUncachedFeedUseCase;
import app.domain.usecase.feed.SetAttachment;
import app.domain.usecase.feed.SetHomepage;
import app.domain.usecase.feed.SetPublicationPath;
import app.domain.usecase.feed.SetSdg;
import app.domain.usecase.feed.SetTag;
import app.domain.usecase.feed.SetVideoUrl;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.domain.usecase.feed.UploadFileUseCase;
import app.domain.usecase.location.GetLocationNameUseCase;
import app.donations.data.DonationsService;
import app.auth.OAuthManager;
import app.auth.UserProfileUseCase;
import app.feed.LibraryFeedUseCase;
import app.feed.RefreshFeedUseCase;
import app.feed.mappers.CachedScoutService;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.CountryFilter;
import app.filter.usecase.EventTypeFilter;
import app.filter.usecase.FeedItemTypes;
import app.filter.usecase.FilterBySortType;
import app.filter.usecase.FilterByTag;
import app.filter.usecase.FilterByTopic;
import app.filter.usecase.FilterOrganizerScreen;
import app.filter.usecase.FilterScreenNames;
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
import app.flickr.FlickrService;
import app.image.AssetTextReader;
import app.image.LiveNetworkInterceptor;
import app.image.LocationCountryResolver;
import app.image.StorageHelper;
import app.location.api.GeocodeApi;
import app.logging.AlbumRepository;
import app.logging.CurlLoggingInterceptor;
import app.logging.LocationHelper;
import app.main.core.domain.usecase.draft.SetImageOverlay;
import app.main.core.domain.usecase.location.SetLocationUseCase;
import app.main.core.util.permission.PermissionChecker;
import app.mapper.YoutubeVideoMapper;
import app.readinglist.CachedFeedUseCase;
import app.readinglist.ReadingListRemoveUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.readinglist.ScoutFeedUseCase;
import app.scout.feed.ProjectFeedUseCase;
import app.scout.feed.ScoutFeedFlowUseCase;
import app.search.PagedSearchUseCase;
import app.search.SearchUseCase;
import app.usecase.UseCaseSchedule;
import app.usecase.aboutscouting.GetAboutScoutingPages;
import app.usecase.address.ReverseGeocodeAddress;
import app.usecase.comments.GetDonationCommentsUseCase;
import app.usecase.comments.GetNodeCommentsUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.comments.GetUsernameUseCase;
import app.usecase.comments.PostCommentUseCase;
import app.usecase.comments.PostDonationCommentUseCase;
import app.usecase.country.DefaultCountryUseCase;
import app.usecase.donation.CompleteDonationPaymentUseCase;
import app.usecase.donation.ExecuteDonationUseCase;
import app.usecase.donation.GetDonationProjectsUseCase;
import app.usecase.donation.GetDonationTokenUseCase;
import app.usecase.donation.GetDonationsProjectUseCase;
import app.usecase.donation.GetProjectUpdatesUseCase;
import app.usecase.donation.InitialiseDonationUseCase;
import app.usecase.event.GetEventAttendeesUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.event2.BroadcastRsvpUseCase;
import app.usecase.event2.EventRsvpStatisticsUseCase;
import app.usecase.event2.EventRsvpUseCase;
import app.usecase.event2.FilteredEventFeedUseCase;
import app.usecase.event2.FilteredScoutFeedUseCase;
import app.usecase.event2.OwnedEventFeedUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.event2.ScoutFeedQueryUseCase;
import app.usecase.event2.SdgListUseCase;
import app.usecase.eventupdate.UpdateEventUseCase;
import app.usecase.feed.ExploreFeedByFlag;
import app.usecase.feed.ExploreNewsFeed;
import app.usecase.feed.ExploreNewsMoreFeed;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.feed.FilteredExploreFeed;
import app.usecase.feed.FilteredMoreFeedUseCase;
import app.usecase.feed.NewsExploreFeed;
import app.usecase.feed.NewsMoreFeedUseCase;
import app.usecase.feed.RecentExploreFeed;
import app.usecase.feed2.LocationOptionalUseCase;
import app.usecase.gallery.AlbumPhotos;
import app.usecase.gallery.ChannelPlaylists;
import app.usecase.gallery.PhotoSets;
import app.usecase.gallery.PlaylistVideos;
import app.usecase.interests.GetScoutingInterests;
import app.usecase.language.GetLanguagesUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.SetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.lookup.FetchLanguagesPage;
import app.usecase.lookup.FetchOrganization;
import app.usecase.lookup.FetchOrganizationPage;
import app.usecase.network.NetworkCompletableUseCase;
import app.usecase.newspublication.CanPublishNewsEvent;
import app.usecase.notifications.NotificationsFeedUseCase;
import app.usecase.notifications.UnreadNotificationsUseCase;
import app.usecase.notificationsettings.NotificationsSettingsUseCase;
import app.usecase.notificationsettings.UpdateNotificationsSettingsUseCase;
import app.usecase.password.ChangePassword;
import app.usecase.reportcontent.ReportContent;
import app.usecase.scoutfeed.GetScoutingAroundMe;
import app.usecase.scouting.ScoutFeedItemsUseCase;
import app.usecase.scoutplaces.DeleteScoutPlacesUseCase;
import app.usecase.scoutplaces.ScoutPlaceIdsUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.GetLoggedInUserProfileUseCase;
import app.usecase.user.GetMoreUserFeedUseCase;
import app.usecase.user.GetUserFeedUseCase;
import app.usecase.user.GetUserFollowersUseCase;
import app.usecase.user.GetUserFollowingUseCase;
import app.usecase.user.GetUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.user.RegisterPushTokenUseCase;
import app.user.UserRolesUseCase;
import app.youtube.YoutubeService;

import com.google.gson.Gson;
import com.zalnolin.scout.presentation.background.CountryFoundReceiver;
import com.zalnolin.scout.presentation.background.CreateActionsReceiver;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.background.DraftUpdatedReceiver;
import com.zalnolin.scout.presentation.background.EventsTabReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.ActivityContext;
import com.zalnolin.scout.presentation.common.EpochTimeProvider;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.rsvp.RsvpBroadcaster;
import com.zalnolin.scout.repository.database.model.feed.JsonConverter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The application graph. Providers wrapped in DoubleCheck build their value on the first get and
 * keep it for the life of the process: the preferences, the session, the HTTP clients and Retrofit
 * services, the database, the repositories and the in-memory filter state. Use cases, receivers
 * and helpers are built anew on each accessor call.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {
  /**
   * Module instances are fixed at construction; the provider lambdas in initialize() call methods
   * on these fields each time a provider that is not cached is asked.
   */
  private final AndroidModule androidModule;

  private final DataModule dataModule;

  private final LocationModule locationModule;

  private final NetworkModule networkModule;

  private final StorageModule storageModule;

  private final YoutubeModule youtubeModule;

  private final DonationsModule donationsModule;

  private final BackgroundModule backgroundModule;

  private final SecurityModule securityModule;

  private final ProviderModule providerModule;

  private final FlickrModule flickrModule;

  private final MapsModule mapsModule;

  /**
   * Not wrapped in DoubleCheck, so nothing in this class caches the context; every get goes back
   * to the provider ContextFactory returned.
   */
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Kept apart from sharedPreferencesProvider: only the device token storage reads these
   * preferences, while every other store built here uses the ones from SecurePreferencesFactory.
   */
  private Provider<SharedPreferences> deviceTokenPreferencesProvider;

  /**
   * One session for the process. The draft repository, the auth header interceptor, the OAuth
   * manager and the session-bound accessors all receive this same instance.
   */
  private Provider<UserSession> userSessionProvider;

  private Provider<LocationHelper> locationHelperProvider;

  /**
   * Cached, and also handed to the logging interceptor and auth header interceptor factories, so
   * those interceptors and albumRepository() see one shared object.
   */
  private Provider<AlbumRepository> albumRepositoryProvider;

  /**
   * Not cached; each cached logging interceptor reads it when it is first built and keeps that
   * level.
   */
  private Provider<HttpLoggingInterceptor.Level> logLevelProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  /**
   * A single okhttp3.Cache shared by the main client and the Flickr client.
   */
  private Provider<okhttp3.Cache> cacheProvider;

  private Provider<HostnameVerifier> hostnameVerifierProvider;

  /**
   * The certificate and key store are not cached, but in this class only the key store provider
   * and the cached trust manager ask for them, so they are built when the trust manager is first
   * built.
   */
  private Provider<Certificate> certificateProvider;

  private Provider<KeyStore> keyStoreProvider;

  private Provider<X509TrustManager> trustManagerProvider;

  private Provider<SSLSocketFactory> sslSocketFactoryProvider;

  /**
   * Not cached; the main client factory and the donations client lambda each obtain an interceptor
   * through this provider.
   */
  private Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<app.feed.mappers.ScoutApi> scoutServiceProvider;

  private Provider<JsonConverter> jsonConverterProvider;

  private Provider<RecordStore> recordStoreProvider;

  private Provider<CachedScoutService> cachedScoutServiceProvider;

  private Provider<EpochTimeProvider> epochTimeProvider;

  private Provider<ScoutApi> scoutApiProvider;

  private Provider<StorageHelper> storageHelperProvider;

  private Provider<LiveNetworkInterceptor> liveNetworkInterceptorProvider;

  /**
   * A client for Flickr alone; it shares the cache and logging interceptors with the main client
   * but is built without the hostname verifier, TLS and auth header providers that the main client
   * gets.
   */
  private Provider<OkHttpClient> flickrOkHttpClientProvider;

  private Provider<FlickrService> flickrServiceProvider;

  private Provider<FlickrApi> flickrApiProvider;

  /**
   * Used by both the maps service and the YouTube service.
   */
  private Provider<OkHttpClient> mapsClientProvider;

  private Provider<GeocodeApi> geocodeApiProvider;

  private Provider<CompletableProvider> completableProvider;

  private Provider<YoutubeService> youtubeServiceProvider;

  private Provider<YoutubeVideoMapper> youtubeVideoMapperProvider;

  private Provider<YoutubeApi> youtubeApiProvider;

  /**
   * A verifier for the donations API only, separate from hostnameVerifierProvider.
   */
  private Provider<HostnameVerifier> donationsHostnameVerifierProvider;

  private Provider<OkHttpClient> donationsClientProvider;

  private Provider<DonationsService> donationsServiceProvider;

  private Provider<DonationApi> donationApiProvider;

  private Provider<UseCaseSchedule> useCaseScheduleProvider;

  /**
   * One FilterStore for the process; every filter and feed use case that takes filterStore() works
   * on this same instance.
   */
  private Provider<FilterStore> filterStoreProvider;

  private Provider<SelectionSource> selectionSourceProvider;

  private Provider<CreateProjectView> draftRepositoryProvider;

  private Provider<CountrySelector> countrySelectorProvider;

  /**
   * Typed as Refreshable; in this class only CacheCleaner receives it.
   */
  private Provider<Refreshable> firstUseStorageProvider;

  private Provider<TextSource> deviceTokenStorageProvider;

  private Provider<AssetTextReader> assetTextReaderProvider;

  private Provider<RegistrationOptions> registrationOptionsProvider;

  private Provider<PermissionChecker> permissionCheckerProvider;

  private Provider<OAuthManager> oAuthManagerProvider;

  /**
   * Private: only Builder.build() calls it, after every module field is filled, so initialize()
   * never sees a null module.
   */
  private ApplicationComponentImpl(Builder builder) {
    this.androidModule = builder.androidModule;
    this.dataModule = builder.dataModule;
    this.locationModule = builder.locationModule;
    this.networkModule = builder.networkModule;
    this.storageModule = builder.storageModule;
    this.youtubeModule = builder.youtubeModule;
    this.donationsModule = builder.donationsModule;
    this.backgroundModule = builder.backgroundModule;
    this.securityModule = builder.securityModule;
    this.providerModule = builder.providerModule;
    this.flickrModule = builder.flickrModule;
    this.mapsModule = builder.mapsModule;
    // Must follow the field copies, because the factories in initialize() capture the module
    // instances passed to them.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factories that take it, so no factory holds a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.contextProvider = ContextFactory.create(androidModule);
    // Cached Gson shared by the session, every service factory, the country selector and the
    // registration options.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(androidModule));
    this.sharedPreferencesProvider = DoubleCheck.provider(SecurePreferencesFactory.create(androidModule));
    this.deviceTokenPreferencesProvider = DoubleCheck.provider(PreferencesFactory.create(androidModule));
    // Built from the preferences from SecurePreferencesFactory and from Gson, so both are assigned
    // above it.
    this.userSessionProvider =
        DoubleCheck.provider(ProvideSettingsFactory.create(dataModule, sharedPreferencesProvider, gsonProvider));

    this.locationHelperProvider = LocationHelperFactory.create(locationModule);
    // Cached, so the location helper, which is not cached, is consumed only while the repository
    // is first built.
    this.albumRepositoryProvider =
        DoubleCheck.provider(LocationServiceFactory.create(locationModule, contextProvider, locationHelperProvider));

    this.logLevelProvider = ClientBuilderFactory.create(securityModule);
    // Takes the album repository and the log level; caching it means every client below shares one
    // logging interceptor.
    this.loggingInterceptorProvider =
        DoubleCheck.provider(TrustedOkHttpClientFactory.create(securityModule, albumRepositoryProvider, logLevelProvider));
    // Lambdas like this one read provider fields when first asked, not now, so for them it is
    // enough that the field is assigned before the first get; the Factory.create calls take the
    // provider object at this point.
    this.curlLoggingInterceptorProvider =
        DoubleCheck.provider(() -> new CurlLoggingInterceptor(logLevelProvider.get()));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(networkModule, contextProvider));
    // Not cached; only the main client factory takes it.
    this.hostnameVerifierProvider = HostnameVerifierFactory.create(securityModule);
    this.certificateProvider = CertificateFactory.create(securityModule, contextProvider);
    this.keyStoreProvider = KeyStoreFactory.create(securityModule, certificateProvider);
    // checkNotNull throws NullPointerException with this message if the module returns null;
    // caching gives the SSL socket factory and the main client the same trust manager.
    this.trustManagerProvider =
        DoubleCheck.provider(() -> Preconditions.checkNotNull(securityModule.getTrustManager(keyStoreProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    // Needs both the trust manager and the context, so it is assigned after trustManagerProvider.
    this.sslSocketFactoryProvider =
        DoubleCheck.provider(() -> Preconditions.checkNotNull(
            securityModule.getSslSocketFactory(trustManagerProvider.get(), contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"));
    this.authHeaderInterceptorProvider =
        RequestInterceptorFactory.create(networkModule, userSessionProvider, albumRepositoryProvider);
    // Cached, so the Scout service runs on one client built from the cache, both logging
    // interceptors, the TLS pieces and the auth header interceptor.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                networkModule,
                cacheProvider,
                loggingInterceptorProvider,
                curlLoggingInterceptorProvider,
                hostnameVerifierProvider,
                sslSocketFactoryProvider,
                trustManagerProvider,
                authHeaderInterceptorProvider));
    // The network service for the Scout API, over the main client with the shared Gson.
    this.scoutServiceProvider = DoubleCheck.provider(ServiceFactory.create(networkModule, okHttpClientProvider, gsonProvider));

    // Not cached; in this class only the database factory uses it.
    this.jsonConverterProvider = JsonConverterFactory.create(providerModule);
    // The database is cached; deleteAccountUseCase receives this same store.
    this.recordStoreProvider =
        DoubleCheck.provider(DatabaseFactory.create(providerModule, contextProvider, jsonConverterProvider));
    // Combines the network service and the record store into one cached source.
    this.cachedScoutServiceProvider =
        DoubleCheck.provider(ServiceProviderFactory.create(providerModule, scoutServiceProvider, recordStoreProvider));
    this.epochTimeProvider = PresentationCommonFactory.create(androidModule);
    // The top of the Scout chain. The first scoutApi() call builds the cached service, which
    // builds the main client, which in turn builds the trust manager, key store and certificate;
    // later calls return the cached ScoutApi.
    this.scoutApiProvider =
        DoubleCheck.provider(ProvideDataSourceFactory.create(dataModule, cachedScoutServiceProvider, epochTimeProvider));

    this.storageHelperProvider = StorageHelperFactory.create(flickrModule, contextProvider);
    // Neither the storage helper nor the live network interceptor is cached; the Flickr client
    // takes the interceptor when it is first built.
    this.liveNetworkInterceptorProvider = StorageManagerFactory.create(flickrModule, storageHelperProvider);
    this.flickrOkHttpClientProvider =
        DoubleCheck.provider(
            FlickrOkHttpClientFactory.create(
                flickrModule,
                cacheProvider,
                loggingInterceptorProvider,
                curlLoggingInterceptorProvider,
                liveNetworkInterceptorProvider));
    this.flickrServiceProvider =
        DoubleCheck.provider(FlickrServiceFactory.create(flickrModule, flickrOkHttpClientProvider, gsonProvider));
    // One Flickr repository shared by photoSets() and albumPhotos().
    this.flickrApiProvider =
        DoubleCheck.provider(() -> dataModule.provideFlickrRepository(flickrServiceProvider.get()));

    // Gets the two logging interceptors but no cache provider, unlike the main and Flickr clients.
    this.mapsClientProvider =
        DoubleCheck.provider(() -> mapsModule.provideMapsClient(loggingInterceptorProvider.get(), curlLoggingInterceptorProvider.get()));
    this.geocodeApiProvider =
        DoubleCheck.provider(() -> mapsModule.provideMapsService(mapsClientProvider.get(), gsonProvider.get()));
    // Not cached: each networkCompletableUseCase() call obtains a new completable provider through
    // ProvideRepositoryFactory.
    this.completableProvider = ProvideRepositoryFactory.create(dataModule, geocodeApiProvider);

    this.youtubeServiceProvider =
        DoubleCheck.provider(() -> youtubeModule.provideYoutubeService(mapsClientProvider.get(), gsonProvider.get()));
    this.youtubeVideoMapperProvider = DoubleCheck.provider(() -> youtubeModule.provideVideoMapper());
    this.youtubeApiProvider =
        DoubleCheck.provider(() -> youtubeModule.provideYoutubeRepository(youtubeServiceProvider.get(), youtubeVideoMapperProvider.get()));

    // A lambda, not cached, but read only inside the cached donations client, so in practice it is
    // built once.
    this.donationsHostnameVerifierProvider = () -> securityModule.getDonateApiHostnameVerifier();
    // Shares the logging interceptors and takes an auth header interceptor, but gets no cache, SSL
    // socket factory or trust manager provider.
    this.donationsClientProvider =
        DoubleCheck.provider(() -> donationsModule.provideDonationsClient(loggingInterceptorProvider.get(),
            curlLoggingInterceptorProvider.get(), donationsHostnameVerifierProvider.get(), authHeaderInterceptorProvider.get()));
    this.donationsServiceProvider =
        DoubleCheck.provider(() -> donationsModule.provideDonationsService(donationsClientProvider.get(), gsonProvider.get()));
    // Cached, so every donation use case shares this one repository, service and client.
    this.donationApiProvider =
        DoubleCheck.provider(() -> donationsModule.provideDonationsRepository(donationsServiceProvider.get()));

    // One schedule for every use case built by this component.
    this.useCaseScheduleProvider = DoubleCheck.provider(() -> dataModule.provideUseCaseSchedule());
    this.filterStoreProvider = DoubleCheck.provider(() -> dataModule.provideFilterStore());
    // Built on the preferences from SecurePreferencesFactory; ScoutPlaceIdsUseCase and
    // DeleteScoutPlacesUseCase share it.
    this.selectionSourceProvider =
        DoubleCheck.provider(ProvidePreferencesStoreFactory.create(dataModule, sharedPreferencesProvider));
    // Takes the preferences and the session; every draft use case below shares this one
    // repository.
    this.draftRepositoryProvider =
        DoubleCheck.provider(() -> storageModule.provideDraftRepository(sharedPreferencesProvider.get(), userSessionProvider.get()));
    // Shared by SetCountryUseCase, UserCountryUseCase and DefaultCountryUseCase.
    this.countrySelectorProvider =
        DoubleCheck.provider(() -> storageModule.provideCountrySelector(sharedPreferencesProvider.get(), gsonProvider.get()));
    this.firstUseStorageProvider =
        DoubleCheck.provider(() -> storageModule.provideFirstUseStorage(sharedPreferencesProvider.get()));
    this.deviceTokenStorageProvider =
        DoubleCheck.provider(() -> storageModule.provideDeviceTokenStorage(deviceTokenPreferencesProvider.get()));
    // Not cached; only the cached registration options read it.
    this.assetTextReaderProvider = StorageFactory.create(androidModule, contextProvider);
    // Shared by the languages, all-countries, country search, set-country and default-country use
    // cases.
    this.registrationOptionsProvider =
        DoubleCheck.provider(() -> storageModule.provideRegistrationOptions(assetTextReaderProvider.get(), gsonProvider.get()));

    // A lambda that calls provideLocationProvider on every get, so each locationCountryResolver()
    // call receives a new checker.
    this.permissionCheckerProvider = () -> androidModule.provideLocationProvider(contextProvider.get());
    this.oAuthManagerProvider =
        DoubleCheck.provider(() -> androidModule.provideOAuthManager(userSessionProvider.get(), androidModule.provideCookieManager()));
  }

  /**
   * These private getters return cached singletons; accessors call them on each build, so every
   * new use case is handed the same instances.
   */
  private UseCaseSchedule schedule() {
    return useCaseScheduleProvider.get();
  }

  private ScoutApi scoutApi() {
    return scoutApiProvider.get();
  }

  private UserSession userSession() {
    return userSessionProvider.get();
  }

  private FilterStore filterStore() {
    return filterStoreProvider.get();
  }

  private CreateProjectView draftRepository() {
    return draftRepositoryProvider.get();
  }

  /**
   * Private and built anew on each call, so draftPublishUseCase and updateEventUseCase each get
   * their own upload use case over the shared ScoutApi.
   */
  private UploadFileUseCase uploadFileUseCase() {
    return new UploadFileUseCase(schedule(), scoutApi());
  }

  /**
   * Built anew on each call from the current context, so broadcastRsvpUseCase and
   * rsvpToEventUseCase each hold their own broadcaster.
   */
  private RsvpBroadcaster rsvpBroadcaster() {
    return backgroundModule.provideToastHelper(contextProvider.get());
  }

  @Override
  public SetHomepage setHomepage() {
    // New on each call; it shares the schedule and draft repository with the other draft use
    // cases.
    return new SetHomepage(schedule(), draftRepository());
  }

  @Override
  public GetUncachedFeedUseCase getUncachedFeedUseCase() {
    return new GetUncachedFeedUseCase(schedule(), scoutApi());
  }

  @Override
  public SearchUseCase searchUseCase() {
    // Also gets a freshly built LocationCountryResolver, so two search use cases do not share a
    // resolver.
    return new SearchUseCase(schedule(), scoutApi(), userSession(), filterStore(), locationCountryResolver());
  }

  @Override
  public GetLanguagesUseCase getLanguagesUseCase() {
    // Reads the cached registration options as well as the Scout API.
    return new GetLanguagesUseCase(schedule(), registrationOptionsProvider.get(), scoutApi());
  }

  @Override
  public BlockUserUseCase blockUserUseCase() {
    return new BlockUserUseCase(schedule(), scoutApi());
  }

  @Override
  public CreateActionsReceiver createActionsReceiver() {
    // checkNotNull throws NullPointerException with the message if the module returns null;
    // provideUploadTask is asked again on every call.
    return Preconditions.checkNotNull(backgroundModule.provideUploadTask(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetFilteredTopics getFilteredTopics() {
    return new GetFilteredTopics(schedule(), scoutApi());
  }

  @Override
  public CheckFilterScreen checkFilterScreen() {
    return new CheckFilterScreen(schedule(), filterStore());
  }

  @Override
  public FeedItemDetailsUseCase feedItemDetailsUseCase() {
    return new FeedItemDetailsUseCase(schedule(), scoutApi());
  }

  @Override
  public GetDraftUseCase getDraftUseCase() {
    // Also called inside getSdgCheckableItemsUseCase, which therefore gets its own
    // GetDraftUseCase.
    return new GetDraftUseCase(schedule(), draftRepository());
  }

  @Override
  public GetDonationTokenUseCase getDonationTokenUseCase() {
    // Takes only the session, not the donations repository.
    return new GetDonationTokenUseCase(schedule(), userSession());
  }

  @Override
  public GetUserFeedUseCase getUserFeedUseCase() {
    return new GetUserFeedUseCase(schedule(), scoutApi(), userSession());
  }

  @Override
  public ReverseGeocodeAddress reverseGeocodeAddress() {
    // The resolver is built anew for each call.
    return new ReverseGeocodeAddress(locationCountryResolver(), schedule());
  }

  @Override
  public DraftUpdatedReceiver draftUpdatedReceiver() {
    // The same null check as the other receivers; the module is asked for a new task each time.
    return Preconditions.checkNotNull(backgroundModule.provideNotificationTask(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AllCountriesUseCase allCountriesUseCase() {
    return new AllCountriesUseCase(schedule(), registrationOptionsProvider.get());
  }

  @Override
  public OAuthManager oAuthManager() {
    // The cached manager; deleteAccountUseCase receives this same instance.
    return oAuthManagerProvider.get();
  }

  @Override
  public GetUserFollowersUseCase getUserFollowersUseCase() {
    return new GetUserFollowersUseCase(schedule(), scoutApi());
  }

  @Override
  public LibraryFeedUseCase libraryFeedUseCase() {
    // Shares the filter store, so it reads the filters the filter use cases set.
    return new LibraryFeedUseCase(schedule(), scoutApi(), filterStore());
  }

  @Override
  public CountrySearchUseCase countrySearchUseCase() {
    return new CountrySearchUseCase(schedule(), registrationOptionsProvider.get());
  }

  @Override
  public GetSdgCheckableItemsUseCase getSdgCheckableItemsUseCase() {
    // Builds two helpers per call: a new SdgListUseCase over the shared ScoutApi and a new
    // GetDraftUseCase over the shared draft repository, all on the one schedule.
    return new GetSdgCheckableItemsUseCase(schedule(), new SdgListUseCase(schedule(), scoutApi()), getDraftUseCase());
  }

  @Override
  public GetFilterTopic getFilterTopic() {
    return new GetFilterTopic(schedule(), filterStore());
  }

  @Override
  public ScoutFeedQueryUseCase scoutFeedQueryUseCase() {
    return new ScoutFeedQueryUseCase(schedule(), scoutApi(), filterStore());
  }

  @Override
  public ScoutFeedItemsUseCase scoutFeedItemsUseCase() {
    return new ScoutFeedItemsUseCase(schedule(), scoutApi(), userSession());
  }

  @Override
  public NetworkCompletableUseCase networkCompletableUseCase() {
    // Each call gets a new completable provider, because completableProvider is not cached.
    return new NetworkCompletableUseCase(schedule(), completableProvider.get());
  }

  @Override
  public UpdateNotificationsSettingsUseCase updateNotificationsSettingsUseCase() {
    return new UpdateNotificationsSettingsUseCase(schedule(), scoutApi());
  }

  @Override
  public ScoutFeedUseCase scoutFeedUseCase() {
    return new ScoutFeedUseCase(schedule(), scoutApi());
  }

  @Override
  public ReportContent reportContent() {
    return new ReportContent(schedule(), scoutApi());
  }

  @Override
  public GetUserProfileUseCase getUserProfileUseCase() {
    // Builds a nested GetLoggedInUserProfileUseCase per call; both use cases share the session and
    // the ScoutApi.
    return new GetUserProfileUseCase(schedule(), getLoggedInUserProfileUseCase(), scoutApi(), userSession());
  }

  @Override
  public GetSavedTopicsUseCase getSavedTopicsUseCase() {
    return new GetSavedTopicsUseCase(schedule(), scoutApi());
  }

  @Override
  public NotificationsSettingsUseCase notificationsSettingsUseCase() {
    return new NotificationsSettingsUseCase(schedule(), scoutApi());
  }

  @Override
  public EventRsvpStatisticsUseCase eventRsvpStatisticsUseCase() {
    return new EventRsvpStatisticsUseCase(schedule(), scoutApi());
  }

  @Override
  public GetUserLanguageUseCase getUserLanguageUseCase() {
    return new GetUserLanguageUseCase(schedule(), userSession());
  }

  @Override
  public PlaylistVideos playlistVideos() {
    // Uses the cached YouTube repository, which runs on the maps client.
    return new PlaylistVideos(schedule(), youtubeApiProvider.get());
  }

  @Override
  public PhotoSets photoSets() {
    // Shares the cached Flickr repository with albumPhotos().
    return new PhotoSets(schedule(), flickrApiProvider.get());
  }

  @Override
  public ClearDraftsUseCase clearDraftsUseCase() {
    return new ClearDraftsUseCase(schedule(), draftRepository());
  }

  @Override
  public GetSortType getSortType() {
    return new GetSortType(schedule(), filterStore());
  }

  @Override
  public TranslateUseCase translateUseCase() {
    return new TranslateUseCase(schedule(), scoutApi());
  }

  @Override
  public EventTypeFilter eventTypeFilter() {
    return new EventTypeFilter(schedule(), filterStore());
  }

  @Override
  public LocationCountryResolver locationCountryResolver() {
    // Built anew on each call, with a new permission checker; checkNotNull throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(androidModule.provideLocationHelper(contextProvider.get(), permissionCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RsvpReceiver rsvpReceiver() {
    // provideJobTask is asked on every call and checked for null.
    return Preconditions.checkNotNull(backgroundModule.provideJobTask(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NewsExploreFeed newsExploreFeed() {
    return new NewsExploreFeed(schedule(), scoutApi(), userSession());
  }

  @Override
  public AdjustDraftTimeUseCase adjustDraftTimeUseCase() {
    return new AdjustDraftTimeUseCase(schedule(), draftRepository());
  }

  @Override
  public UserStatusUseCase userStatusUseCase() {
    return new UserStatusUseCase(schedule(), userSession());
  }

  @Override
  public ExecuteDonationUseCase executeDonationUseCase() {
    // Uses the cached donations repository shared by every donation use case.
    return new ExecuteDonationUseCase(schedule(), donationApiProvider.get());
  }

  @Override
  public CompleteDonationPaymentUseCase completeDonationPaymentUseCase() {
    return new CompleteDonationPaymentUseCase(schedule(), donationApiProvider.get());
  }

  @Override
  public DeleteAllPhotosUseCase deleteAllPhotosUseCase() {
    return new DeleteAllPhotosUseCase(schedule(), draftRepository());
  }

  @Override
  public RefreshFeedUseCase refreshFeedUseCase() {
    return new RefreshFeedUseCase(schedule(), scoutApi(), filterStore());
  }

  @Override
  public CountryFilter countryFilter() {
    return new CountryFilter(schedule(), filterStore());
  }

  @Override
  public SetPublicationPath setPublicationPath() {
    return new SetPublicationPath(schedule(), draftRepository());
  }

  @Override
  public SetFilterOrganizer setFilterOrganizer() {
    return new SetFilterOrganizer(schedule(), filterStore());
  }

  @Override
  public SetCountryUseCase setCountryUseCase() {
    // Takes the country selector and the registration options, the same pair that
    // defaultCountryUseCase gets.
    return new SetCountryUseCase(schedule(), countrySelectorProvider.get(), registrationOptionsProvider.get());
  }

  @Override
  public EventsTabReceiver eventsTabReceiver() {
    // provideAlarmTask is asked on every call and checked for null.
    return Preconditions.checkNotNull(backgroundModule.provideAlarmTask(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetScoutingInterests getScoutingInterests() {
    return new GetScoutingInterests(schedule(), scoutApi());
  }

  @Override
  public GetFilterTitle titleFilterAdapter() {
    // Another name for getFilterTitle(); each call returns a new object over the same filter
    // store.
    return getFilterTitle();
  }

  @Override
  public FollowUserUseCase followUserUseCase() {
    return new FollowUserUseCase(schedule(), scoutApi());
  }

  @Override
  public LocationOptionalUseCase locationOptionalUseCase() {
    // Gets its own resolver, built for this call.
    return new LocationOptionalUseCase(schedule(), locationCountryResolver());
  }

  @Override
  public DeleteAccountUseCase deleteAccountUseCase() {
    // Receives the cached session, record store, draft repository and OAuth manager, so it works
    // on the same instances the rest of the app holds.
    return new DeleteAccountUseCase(schedule(), userSession(), recordStoreProvider.get(), draftRepository(), oAuthManager());
  }

  @Override
  public GetAllTopicsUseCase getAllTopicsUseCase() {
    return new GetAllTopicsUseCase(schedule(), scoutApi());
  }

  @Override
  public NotificationsFeedUseCase notificationsFeedUseCase() {
    return new NotificationsFeedUseCase(schedule(), scoutApi());
  }

  @Override
  public AlbumRepository albumRepository() {
    // Returns the cached repository that the logging and auth header interceptors also hold.
    return albumRepositoryProvider.get();
  }

  @Override
  public FilterScreenNames filterScreenNames() {
    return new FilterScreenNames(schedule(), filterStore());
  }

  @Override
  public GetUserIdUseCase getUserIdUseCase() {
    return new GetUserIdUseCase(schedule(), userSession());
  }

  @Override
  public InitialiseDonationUseCase initialiseDonationUseCase() {
    return new InitialiseDonationUseCase(schedule(), donationApiProvider.get());
  }

  @Override
  public ProjectFeedUseCase projectFeedUseCase() {
    // Combines the filter store with a fresh resolver.
    return new ProjectFeedUseCase(schedule(), scoutApi(), filterStore(), locationCountryResolver());
  }

  @Override
  public FilteredEventFeedUseCase filteredEventFeedUseCase() {
    return new FilteredEventFeedUseCase(schedule(), scoutApi(), userSession(), filterStore(), locationCountryResolver());
  }

  @Override
  public DeleteDraftItemsUseCase deleteDraftItemsUseCase() {
    return new DeleteDraftItemsUseCase(schedule(), draftRepository());
  }

  @Override
  public CachedFeedUseCase cachedFeedUseCase() {
    return new CachedFeedUseCase(schedule(), scoutApi());
  }

  @Override
  public LocationFormatter locationFormatter() {
    // provideCommonHelper takes no arguments and is checked for null on each call.
    return Preconditions.checkNotNull(androidModule.provideCommonHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FilterByTopic filterByTopic() {
    return new FilterByTopic(schedule(), filterStore());
  }

  @Override
  public ScoutPlaceIdsUseCase scoutPlaceIdsUseCase() {
    // Reads the cached selection source shared with deleteScoutPlacesUseCase.
    return new ScoutPlaceIdsUseCase(schedule(), selectionSourceProvider.get());
  }

  @Override
  public DetailsActionsReceiver detailsActionsReceiver() {
    // provideRetryTask is asked on every call and checked for null.
    return Preconditions.checkNotNull(backgroundModule.provideRetryTask(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SetFilterValues setFilterValues() {
    return new SetFilterValues(schedule(), filterStore());
  }

  @Override
  public BroadcastRsvpUseCase broadcastRsvpUseCase() {
    // Gets a new broadcaster from rsvpBroadcaster() on every call.
    return new BroadcastRsvpUseCase(schedule(), rsvpBroadcaster());
  }

  /**
   * Fully qualified because app.readinglist.ScoutFeedUseCase, a different class, is imported under
   * the same simple name.
   */
  @Override
  public app.usecase.event2.ScoutFeedUseCase eventScoutFeedUseCase() {
    return new app.usecase.event2.ScoutFeedUseCase(schedule(), scoutApi(), userSession());
  }

  @Override
  public GetDonationCommentsUseCase getDonationCommentsUseCase() {
    return new GetDonationCommentsUseCase(schedule(), donationApiProvider.get());
  }

  @Override
  public ActivityContext activityContext() {
    // provideConnectivity gets the context on each call, and the result is checked for null.
    return Preconditions.checkNotNull(androidModule.provideConnectivity(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SetUserLanguageUseCase setUserLanguageUseCase() {
    return new SetUserLanguageUseCase(schedule(), userSession());
  }

  @Override
  public GetProjectUpdatesUseCase getProjectUpdatesUseCase() {
    return new GetProjectUpdatesUseCase(schedule(), donationApiProvider.get());
  }

  @Override
  public SetImageOverlay setImageOverlay() {
    return new SetImageOverlay(schedule(), draftRepository());
  }

  @Override
  public SetEventType setEventType() {
    return new SetEventType(schedule(), filterStore());
  }

  @Override
  public GetScoutingAroundMe getScoutingAroundMe() {
    return new GetScoutingAroundMe(schedule(), scoutApi(), userSession(), filterStore());
  }

  @Override
  public CanPublishNewsEvent canPublishNewsEvent() {
    return new CanPublishNewsEvent(schedule(), userSession());
  }

  @Override
  public FilteredExploreFeed filteredExploreFeed() {
    return new FilteredExploreFeed(schedule(), scoutApi(), userSession(), filterStore(), locationCountryResolver());
  }

  @Override
  public GetFilterTitle getFilterTitle() {
    return new GetFilterTitle(schedule(), filterStore());
  }

  @Override
  public GetAudiencesUseCase getAudiencesUseCase() {
    return new GetAudiencesUseCase(schedule(), scoutApi());
  }

  @Override
  public GetAboutScoutingPages getAboutScoutingPages() {
    return new GetAboutScoutingPages(schedule(), scoutApi(), userSession());
  }

  @Override
  public ChannelPlaylists channelPlaylists() {
    // The channel id comes from the module on each call.
    return new ChannelPlaylists(schedule(), youtubeApiProvider.get(), youtubeModule.provideChannelId());
  }

  @Override
  public NewsMoreFeedUseCase newsMoreFeedUseCase() {
    return new NewsMoreFeedUseCase(schedule(), scoutApi(), userSession());
  }

  @Override
  public GetLoggedInUserProfileUseCase getLoggedInUserProfileUseCase() {
    return new GetLoggedInUserProfileUseCase(schedule(), userSession(), scoutApi());
  }

  @Override
  public SetSdg setSdg() {
    return new SetSdg(schedule(), draftRepository());
  }

  @Override
  public GetFacilitiesUseCase getFacilitiesUseCase() {
    return new GetFacilitiesUseCase(schedule(), scoutApi());
  }

  @Override
  public UpdateDraftUseCase updateDraftUseCase() {
    return new UpdateDraftUseCase(schedule(), draftRepository());
  }

  @Override
  public GetDonationsProjectUseCase getDonationsProjectUseCase() {
    return new GetDonationsProjectUseCase(schedule(), donationApiProvider.get());
  }

  @Override
  public FeedItemTypes feedItemTypes() {
    return new FeedItemTypes(schedule(), filterStore());
  }

  @Override
  public GetEventAttendeesUseCase getEventAttendeesUseCase() {
    return new GetEventAttendeesUseCase(schedule(), scoutApi());
  }

  @Override
  public GetFilterTopic topicFilterAdapter() {
    // Another name for getFilterTopic(); each call returns a new object over the same filter
    // store.
    return getFilterTopic();
  }

  @Override
  public FilterByTag filterByTag() {
    return new FilterByTag(schedule(), filterStore());
  }

  @Override
  public TimeFormatter timeFormatter() {
    // provideLocale is called on every call, so each formatter is built with the locale the module
    // gives at that moment.
    return Preconditions.checkNotNull(androidModule.provideTimeFormatter(androidModule.provideLocale()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OwnedEventFeedUseCase ownedEventFeedUseCase() {
    return new OwnedEventFeedUseCase(schedule(), scoutApi(), userSession());
  }

  @Override
  public UserRolesUseCase userRolesUseCase() {
    return new UserRolesUseCase(schedule(), userSession());
  }

  @Override
  public ScoutFeedFlowUseCase scoutFeedFlowUseCase() {
    return new ScoutFeedFlowUseCase(schedule(), scoutApi(), filterStore(), locationCountryResolver());
  }

  @Override
  public UserCountryUseCase userCountryUseCase() {
    // Shares the cached country selector with setCountryUseCase and defaultCountryUseCase.
    return new UserCountryUseCase(schedule(), countrySelectorProvider.get());
  }

  @Override
  public SetFilterCountry setFilterCountry() {
    return new SetFilterCountry(schedule(), filterStore());
  }

  @Override
  public ExploreNewsMoreFeed exploreNewsMoreFeed() {
    return new ExploreNewsMoreFeed(schedule(), scoutApi(), userSession());
  }

  @Override
  public ExploreNewsFeed exploreNewsFeed() {
    return new ExploreNewsFeed(schedule(), scoutApi(), userSession());
  }

  @Override
  public RsvpToEventUseCase rsvpToEventUseCase() {
    // Each RSVP use case gets its own broadcaster together with the shared ScoutApi.
    return new RsvpToEventUseCase(schedule(), scoutApi(), rsvpBroadcaster());
  }

  @Override
  public RecentExploreFeed recentExploreFeed() {
    return new RecentExploreFeed(schedule(), scoutApi(), userSession());
  }

  @Override
  public AlbumPhotos albumPhotos() {
    // A new AlbumPhotos on each call over the cached Flickr repository.
    return new AlbumPhotos(schedule(), flickrApiProvider.get());
  }

  @Override
  public SetTag setTag() {
    return new SetTag(schedule(), draftRepository());
  }

  @Override
  public GetNodeCommentsUseCase getNodeCommentsUseCase() {
    return new GetNodeCommentsUseCase(schedule(), scoutApi());
  }

  @Override
  public DefaultCountryUseCase defaultCountryUseCase() {
    return new DefaultCountryUseCase(schedule(), countrySelectorProvider.get(), registrationOptionsProvider.get());
  }

  @Override
  public GetNodeIdUseCase getNodeIdUseCase() {
    return new GetNodeIdUseCase(schedule(), scoutApi());
  }

  @Override
  public FilteredMoreFeedUseCase filteredMoreFeedUseCase() {
    return new FilteredMoreFeedUseCase(schedule(), scoutApi(), userSession(), filterStore(), locationCountryResolver());
  }

  @Override
  public ExploreFeedByFlag exploreFeedByFlag() {
    return new ExploreFeedByFlag(schedule(), scoutApi(), userSession());
  }

  @Override
  public CacheCleaner cacheCleaner() {
    // Not a use case: it takes no schedule, only the cached first-use storage.
    return new CacheCleaner(firstUseStorageProvider.get());
  }

  @Override
  public UnreadNotificationsUseCase unreadNotificationsUseCase() {
    return new UnreadNotificationsUseCase(schedule(), scoutApi());
  }

  @Override
  public UpdateFilterScreen updateFilterScreen() {
    return new UpdateFilterScreen(schedule(), filterStore());
  }

  @Override
  public CountryFoundReceiver countryFoundReceiver() {
    // provideSyncTask is asked on every call and checked for null.
    return Preconditions.checkNotNull(backgroundModule.provideSyncTask(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostCommentUseCase postCommentUseCase() {
    return new PostCommentUseCase(schedule(), scoutApi());
  }

  @Override
  public GetMoreUserFeedUseCase getMoreUserFeedUseCase() {
    return new GetMoreUserFeedUseCase(schedule(), scoutApi(), userSession());
  }

  @Override
  public FilterOrganizerScreen filterOrganizerScreen() {
    return new FilterOrganizerScreen(schedule(), filterStore());
  }

  @Override
  public PermissionChecker permissionChecker() {
    // The lambda provider is not cached, so each call returns a new checker.
    return permissionCheckerProvider.get();
  }

  @Override
  public ReadingListUpdateUseCase readingListUpdateUseCase() {
    return new ReadingListUpdateUseCase(schedule(), scoutApi());
  }

  @Override
  public GetRecommendedTopicsUseCase getRecommendedTopicsUseCase() {
    return new GetRecommendedTopicsUseCase(schedule(), scoutApi());
  }

  @Override
  public ReadingListRemoveUseCase readingListRemoveUseCase() {
    return new ReadingListRemoveUseCase(schedule(), scoutApi());
  }

  @Override
  public DraftPublishUseCase draftPublishUseCase() {
    // Takes five dependencies, including its own new UploadFileUseCase.
    return new DraftPublishUseCase(schedule(), draftRepository(), userSession(), scoutApi(), uploadFileUseCase());
  }

  @Override
  public GetFilterCount getFilterCount() {
    return new GetFilterCount(schedule(), filterStore());
  }

  @Override
  public ChangePassword changePassword() {
    return new ChangePassword(schedule(), scoutApi());
  }

  @Override
  public ClearImageOverlayUseCase clearImageOverlayUseCase() {
    return new ClearImageOverlayUseCase(schedule(), draftRepository());
  }

  @Override
  public UserProfileUseCase userProfileUseCase() {
    // Wired the same way as getUserProfileUseCase, with its own nested logged-in profile use case.
    return new UserProfileUseCase(schedule(), getLoggedInUserProfileUseCase(), scoutApi(), userSession());
  }

  @Override
  public StoreFilterScreen storeFilterScreen() {
    return new StoreFilterScreen(schedule(), filterStore());
  }

  @Override
  public SetVideoUrl setVideoUrl() {
    return new SetVideoUrl(schedule(), draftRepository());
  }

  @Override
  public TextSource textSource() {
    // The same cached device token storage that registerPushTokenUseCase receives.
    return deviceTokenStorageProvider.get();
  }

  @Override
  public GetUserFollowingUseCase getUserFollowingUseCase() {
    return new GetUserFollowingUseCase(schedule(), scoutApi());
  }

  @Override
  public FilteredScoutFeedUseCase filteredScoutFeedUseCase() {
    return new FilteredScoutFeedUseCase(schedule(), scoutApi(), filterStore(), locationCountryResolver());
  }

  @Override
  public SetAttachment setAttachment() {
    return new SetAttachment(schedule(), draftRepository());
  }

  @Override
  public GetDonationProjectsUseCase getDonationProjectsUseCase() {
    return new GetDonationProjectsUseCase(schedule(), donationApiProvider.get());
  }

  @Override
  public GetFacilityCategoriesUseCase getFacilityCategoriesUseCase() {
    return new GetFacilityCategoriesUseCase(schedule(), scoutApi());
  }

  @Override
  public DeleteScoutPlacesUseCase deleteScoutPlacesUseCase() {
    // Shares the cached selection source with scoutPlaceIdsUseCase.
    return new DeleteScoutPlacesUseCase(schedule(), selectionSourceProvider.get());
  }

  @Override
  public GetPopularTopicsUseCase getPopularTopicsUseCase() {
    return new GetPopularTopicsUseCase(schedule(), scoutApi());
  }

  @Override
  public MoreActionsPressedReceiver moreActionsPressedReceiver() {
    // provideRefreshTask is asked on every call and checked for null.
    return Preconditions.checkNotNull(backgroundModule.provideRefreshTask(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FilterBySortType filterBySortType() {
    return new FilterBySortType(schedule(), filterStore());
  }

  @Override
  public SaveFilterScreen saveFilterScreen() {
    return new SaveFilterScreen(schedule(), filterStore());
  }

  @Override
  public SetLocationUseCase setLocationUseCase() {
    return new SetLocationUseCase(schedule(), draftRepository());
  }

  @Override
  public FetchOrganizationPage fetchOrganizationPage() {
    return new FetchOrganizationPage(schedule(), scoutApi());
  }

  @Override
  public GetUsernameUseCase getUsernameUseCase() {
    return new GetUsernameUseCase(schedule(), userSession());
  }

  @Override
  public PagedSearchUseCase pagedSearchUseCase() {
    return new PagedSearchUseCase(schedule(), scoutApi(), userSession(), filterStore(), locationCountryResolver());
  }

  @Override
  public PostDonationCommentUseCase postDonationCommentUseCase() {
    return new PostDonationCommentUseCase(schedule(), donationApiProvider.get());
  }

  @Override
  public FetchLanguagesPage fetchLanguagesPage() {
    return new FetchLanguagesPage(schedule(), scoutApi());
  }

  @Override
  public FetchOrganization fetchOrganization() {
    return new FetchOrganization(schedule(), scoutApi());
  }

  @Override
  public GetExploreFeedUseCase getExploreFeedUseCase() {
    return new GetExploreFeedUseCase(schedule(), scoutApi());
  }

  @Override
  public EventRsvpUseCase eventRsvpUseCase() {
    return new EventRsvpUseCase(schedule(), scoutApi());
  }

  @Override
  public GetLocationNameUseCase getLocationNameUseCase() {
    return new GetLocationNameUseCase(schedule(), locationCountryResolver());
  }

  @Override
  public RegisterPushTokenUseCase registerPushTokenUseCase() {
    // Reads and writes through the same device token storage that textSource() returns.
    return new RegisterPushTokenUseCase(schedule(), userSession(), scoutApi(), deviceTokenStorageProvider.get());
  }

  @Override
  public UpdateEventUseCase updateEventUseCase() {
    // Gets its own UploadFileUseCase, separate from the one in draftPublishUseCase.
    return new UpdateEventUseCase(schedule(), scoutApi(), uploadFileUseCase());
  }

  /**
   * Setter names follow the original graph and not the module classes: networkModule takes the
   * DataModule, databaseModule the LocationModule, ocoModule the NetworkModule, cacheModule the
   * YoutubeModule and securityModule the DonationsModule. Modules with no setter are created in
   * build().
   */
  public static final class Builder {
    /**
     * All fields start null; build() fills every one that is still null.
     */
    private AndroidModule androidModule;

    private DataModule dataModule;

    private LocationModule locationModule;

    private NetworkModule networkModule;

    private StorageModule storageModule;

    private YoutubeModule youtubeModule;

    private DonationsModule donationsModule;

    private BackgroundModule backgroundModule;

    private SecurityModule securityModule;

    private ProviderModule providerModule;

    private FlickrModule flickrModule;

    private MapsModule mapsModule;

    private Builder() {
    }

    public Builder appModule(AndroidModule androidModule) {
      // checkNotNull throws NullPointerException at once on null; a later call replaces the
      // earlier module.
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder networkModule(DataModule dataModule) {
      // Each setter rejects null immediately, so a missing module shows up at the setter call and
      // not in build().
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder databaseModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder ocoModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder cacheModule(YoutubeModule youtubeModule) {
      this.youtubeModule = Preconditions.checkNotNull(youtubeModule);
      return this;
    }

    public Builder securityModule(DonationsModule donationsModule) {
      this.donationsModule = Preconditions.checkNotNull(donationsModule);
      return this;
    }

    public Builder backgroundModule(BackgroundModule backgroundModule) {
      this.backgroundModule = Preconditions.checkNotNull(backgroundModule);
      return this;
    }

    /**
     * Only the AndroidModule has no default, because it needs the application.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException naming AndroidModule if appModule was never called.
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      if (dataModule == null) {
        // Defaults are written back into the builder, so a second build() reuses these module
        // instances but creates a new component with its own DoubleCheck caches, which means a
        // second set of singletons.
        this.dataModule = new DataModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (youtubeModule == null) {
        this.youtubeModule = new YoutubeModule();
      }
      if (donationsModule == null) {
        this.donationsModule = new DonationsModule();
      }
      if (backgroundModule == null) {
        this.backgroundModule = new BackgroundModule();
      }
      if (securityModule == null) {
        // No setter fills this field, so the TLS and hostname settings always come from a default
        // SecurityModule.
        this.securityModule = new SecurityModule();
      }
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      if (flickrModule == null) {
        this.flickrModule = new FlickrModule();
      }
      if (mapsModule == null) {
        this.mapsModule = new MapsModule();
      }
      // The constructor copies the fields, so changing the builder afterwards does not affect the
      // returned component.
      return new ApplicationComponentImpl(this);
    }
  }
}
