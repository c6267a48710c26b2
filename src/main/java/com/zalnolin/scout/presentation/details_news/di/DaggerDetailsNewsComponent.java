/*
 * Dagger-style component that builds the object graph for DetailsNewsActivity. The Builder
 * collects a DetailsViewModule, a DetailsNewsModule and an ApplicationComponent. initialize turns
 * them into a chain of Provider fields, and inject pulls the presenter and the view from that
 * chain into the activity. Bindings from the two modules come from static create factories, while
 * app-wide use cases, the time formatter, the album repository and the actions receiver are
 * adapted from ApplicationComponent accessors by small nested Provider classes. Bindings wrapped
 * in DoubleCheck are created once per component instance and shared by every consumer; the others
 * are not cached here.
 */
package com.zalnolin.scout.presentation.details_news.di;

import android.content.Context;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.application.di.MediaContentViewFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewHolderFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewModelFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewPresenterFactory;
import com.zalnolin.scout.presentation.application.di.MediaContentViewProvider;
import com.zalnolin.scout.presentation.application.di.PhotoPreviewProviderFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsPresenterFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewModelFactory;
import com.zalnolin.scout.presentation.application.di.ProvidePresenterFactory;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.details_news.DetailsNewsActivity;
import com.zalnolin.scout.presentation.details_news.DetailsNewsActivityInjector;
import com.zalnolin.scout.presentation.details_news.DetailsNewsModel;
import com.zalnolin.scout.presentation.details_news.DetailsNewsPresenter;
import com.zalnolin.scout.presentation.details_news.NewsDetailsView;
import com.zalnolin.scout.presentation.details_views.GalleryAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.AttachmentAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.SdgAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TagAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.VideoAdapter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import com.zalnolin.scout.presentation.photo_preview.PhotoParcelPacker;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.share.ShareHelper;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;

public final class DaggerDetailsNewsComponent implements DetailsNewsInjector.Injector {
  /**
   * Supplies the ScoutNavigator from the activity module. It is a dependency of the gallery,
   * video, attachment and linked adapters, the error handler and the presenter, so it must be
   * assigned before any of them.
   */
  private Provider<ScoutNavigator> presenterProvider;

  /**
   * Cached gallery packer from the details module, consumed only by the presenter binding.
   */
  private Provider<GalleryDetailsPacker> galleryProvider;

  /**
   * Photo packer from the activity module, used only to build the gallery adapter.
   */
  private Provider<PhotoParcelPacker> photoPreviewProvider;

  /**
   * The seven adapter providers from here down to linkedAdapterProvider come from the activity
   * module and are not cached here. Each is consumed only by the NewsDetailsView binding.
   */
  private Provider<GalleryAdapter> galleryAdapterProvider;

  private Provider<VideoAdapter> videoAdapterProvider;

  private Provider<TagAdapter> tagAdapterProvider;

  private Provider<SdgAdapter> sdgAdapterProvider;

  private Provider<TopicAdapter> topicAdapterProvider;

  private Provider<AttachmentAdapter> attachmentAdapterProvider;

  private Provider<LinkedAdapter> linkedAdapterProvider;

  private Provider<TimeFormatter> timeFormatterProvider;

  /**
   * Cached fragment manager from the details module, used only by the view binding.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Cached dialog helper, also used only by the view binding.
   */
  private Provider<DialogAndSnackbarHelper> dialogHelperProvider;

  /**
   * The single NewsDetailsView of this component, reused by the error handler, the presenter and
   * the activity's own view injection.
   */
  private Provider<NewsDetailsView> detailsNewsPresenterProvider;

  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * Cached ErrorHandler, passed only to the presenter binding.
   */
  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<FeedItemDetailsUseCase> feedItemDetailsUseCaseProvider;

  private Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private Provider<TranslateUseCase> translateUseCaseProvider;

  private Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private Provider<FollowUserUseCase> followUserUseCaseProvider;

  private Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider;

  private Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider;

  /**
   * The single DetailsNewsModel, built through DetailsNewsPresenterProvider from the nine
   * app-level use cases.
   */
  private Provider<DetailsNewsModel> detailsNewsFactory;

  /**
   * Actions receiver, fetched again from the app component on every get() because it is not
   * wrapped in DoubleCheck.
   */
  private Provider<DetailsActionsReceiver> backgroundProvider;

  /**
   * Context, share formatter and share helper form a chain. The formatter factory receives
   * contextProvider and the helper factory receives shareProvider, and each link is cached once.
   */
  private Provider<Context> contextProvider;

  private Provider<ShareMessageFormatter> shareProvider;

  private Provider<ShareHelper> shareIntentProvider;

  /**
   * The single DetailsNewsPresenter, the root binding that inject hands to the activity.
   */
  private Provider<DetailsNewsPresenter> detailsNewsPresenterFactory;

  /**
   * Private: instances come only from Builder.build, which has already checked that all three
   * inputs are non-null.
   */
  private DaggerDetailsNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each factory receives the current value of
   * earlier fields, so moving a line above a field it reads would pass null into that factory. The
   * method reads only the builder's three inputs.
   */
  private void initialize(final Builder builder) {
    // Not wrapped in DoubleCheck, so this component does not cache the navigator.
    this.presenterProvider = ProvidePresenterFactory.create(builder.activityModule);
    // DoubleCheck memoizes the first value and returns it on later calls, which makes the packer
    // one instance per component.
    this.galleryProvider =
        DoubleCheck.provider(ProvideGalleryFactory.create(builder.detailsNewsModule));
    this.photoPreviewProvider = PhotoPreviewProviderFactory.create(builder.activityModule);
    // The gallery adapter depends on the navigator and the photo packer, so both must already be
    // assigned.
    this.galleryAdapterProvider =
        ProvideDetailsViewModelFactory.create(
            builder.activityModule, presenterProvider, photoPreviewProvider);
    this.videoAdapterProvider =
        MediaContentViewPresenterFactory.create(builder.activityModule, presenterProvider);
    this.tagAdapterProvider = MediaContentViewFactory.create(builder.activityModule);
    this.sdgAdapterProvider = MediaContentViewHolderFactory.create(builder.activityModule);
    this.topicAdapterProvider = MediaContentViewModelFactory.create(builder.activityModule);
    this.attachmentAdapterProvider =
        MediaContentViewProvider.create(builder.activityModule, presenterProvider);
    this.linkedAdapterProvider =
        ProvideDetailsPresenterFactory.create(builder.activityModule, presenterProvider);
    // The time formatter comes from the app component, not from a module; NavigatorProvider asks
    // for it on every get().
    this.timeFormatterProvider = new NavigatorProvider(builder.applicationComponent);
    this.fragmentManagerProvider =
        DoubleCheck.provider(ProvideFragmentManagerFactory.create(builder.detailsNewsModule));
    this.dialogHelperProvider =
        DoubleCheck.provider(ProvideCommonViewFactory.create(builder.detailsNewsModule));
    // The view binding takes all seven adapters plus the formatter, the fragment manager and the
    // dialog helper. Caching it is what lets the error handler, the presenter and the activity
    // share one NewsDetailsView.
    this.detailsNewsPresenterProvider =
        DoubleCheck.provider(
            ProvideNewsPageFactory.create(
                builder.detailsNewsModule,
                galleryAdapterProvider,
                videoAdapterProvider,
                tagAdapterProvider,
                sdgAdapterProvider,
                topicAdapterProvider,
                attachmentAdapterProvider,
                linkedAdapterProvider,
                timeFormatterProvider,
                fragmentManagerProvider,
                dialogHelperProvider));
    // The album repository and the delete-account use case feed only the error handler below.
    this.albumRepositoryProvider = new ConfigProvider(builder.applicationComponent);
    this.deleteAccountUseCaseProvider = new SessionProvider(builder.applicationComponent);
    // The error handler reuses the cached view provider and the same navigator provider given to
    // the adapters.
    this.errorHandlerProvider =
        DoubleCheck.provider(
            ProvideNewsNavigatorFactory.create(
                builder.detailsNewsModule,
                detailsNewsPresenterProvider,
                albumRepositoryProvider,
                presenterProvider,
                deleteAccountUseCaseProvider));
    // Nine app-level use cases, each adapted directly from ApplicationComponent, feeding only the
    // DetailsNewsModel binding below.
    this.feedItemDetailsUseCaseProvider = new CacheProvider(builder.applicationComponent);
    this.getUserLanguageUseCaseProvider = new NetworkProvider(builder.applicationComponent);
    this.translateUseCaseProvider = new LoggerProvider(builder.applicationComponent);
    this.userStatusUseCaseProvider = new StorageProvider(builder.applicationComponent);
    this.followUserUseCaseProvider = new ReaderProvider(builder.applicationComponent);
    this.blockUserUseCaseProvider = new PreferencesProvider(builder.applicationComponent);
    this.getUserIdUseCaseProvider = new ResourceProvider(builder.applicationComponent);
    this.getNodeIdUseCaseProvider = new ServiceProvider(builder.applicationComponent);
    this.readingListUpdateUseCaseProvider = new DataSourceProvider(builder.applicationComponent);
    // Argument order must match DetailsNewsPresenterProvider.create, which forwards them
    // positionally to the module. Every provider type differs, so a swap fails to compile rather
    // than binding the wrong object.
    this.detailsNewsFactory =
        DoubleCheck.provider(
            DetailsNewsPresenterProvider.create(
                    builder.detailsNewsModule,
                    feedItemDetailsUseCaseProvider,
                    getUserLanguageUseCaseProvider,
                    translateUseCaseProvider,
                    userStatusUseCaseProvider,
                    followUserUseCaseProvider,
                    blockUserUseCaseProvider,
                    getUserIdUseCaseProvider,
                    getNodeIdUseCaseProvider,
                    readingListUpdateUseCaseProvider)
                );
    // Actions receiver taken from the app component and passed only to the presenter.
    this.backgroundProvider = new BackgroundProvider(builder.applicationComponent);
    // Must precede the share chain, because the formatter factory reads contextProvider and the
    // share-helper factory then reads shareProvider.
    this.contextProvider = DoubleCheck.provider(ContextProvider.create(builder.detailsNewsModule));
    this.shareProvider =
        DoubleCheck.provider(ProvideHelperFactory.create(builder.detailsNewsModule, contextProvider));
    this.shareIntentProvider =
        DoubleCheck.provider(
            ProvideWrapperFactory.create(builder.detailsNewsModule, shareProvider));
    // Root binding, assigned last because it takes seven earlier fields. Its view provider is the
    // same cached one given to the error handler, so both see one NewsDetailsView.
    this.detailsNewsPresenterFactory =
        DoubleCheck.provider(
            ProvideDetailsNewsFactory.create(
                builder.detailsNewsModule,
                presenterProvider,
                galleryProvider,
                errorHandlerProvider,
                detailsNewsFactory,
                backgroundProvider,
                shareIntentProvider,
                detailsNewsPresenterProvider));
  }

  /**
   * Presenter and view both come from memoized providers. The view set on the activity is
   * therefore the same NewsDetailsView reachable from the presenter and the error handler, and
   * repeated calls on one component reuse both objects.
   */
  private DetailsNewsActivity injectActivity(DetailsNewsActivity instance) {
    DetailsNewsActivityInjector.injectPresenter(instance, detailsNewsPresenterFactory.get());
    DetailsNewsActivityInjector.injectView(instance, detailsNewsPresenterProvider.get());
    return instance;
  }

  /**
   * The only method of the Injector interface; it returns nothing because the activity's fields
   * are filled in place.
   */
  @Override
  public void inject(DetailsNewsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the three inputs: setters reject null at once, and build rejects any input that was
   * never set.
   */
  public static final class Builder {
    private DetailsViewModule activityModule;

    private DetailsNewsModule detailsNewsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checked in the order activity
     * module, details module, application component. For example, with only the details module
     * set, the message names DetailsViewModule's canonical class name followed by "must be set".
     */
    public DetailsNewsInjector.Injector build() {
      if (activityModule == null) {
        throw new IllegalStateException(DetailsViewModule.class.getCanonicalName() + " must be set");
      }
      if (detailsNewsModule == null) {
        throw new IllegalStateException(DetailsNewsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailsNewsComponent(this);
    }

    public Builder setDetailsNewsModule(DetailsNewsModule detailsNewsModule) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails here rather than
      // in build. Setters return this for chaining and may be called again to replace a value.
      this.detailsNewsModule = Preconditions.checkNotNull(detailsNewsModule);
      return this;
    }

    public Builder setActivityModule(DetailsViewModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * DetailsNewsInjector sets this at inject time, after both modules were set in its
     * constructor.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts applicationComponent.timeFormatter() to a Provider: every get() calls the accessor
   * again without caching and throws NullPointerException if it returns null. Each nested provider
   * below follows the same pattern for one accessor.
   */
  private static class NavigatorProvider implements Provider<TimeFormatter> {
    private final ApplicationComponent applicationComponent;
    NavigatorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public TimeFormatter get() {
      TimeFormatter instance = applicationComponent.timeFormatter();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Supplies the album repository for the error handler.
   */
  private static class ConfigProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;
    ConfigProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public AlbumRepository get() {
      AlbumRepository instance = applicationComponent.albumRepository();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Supplies the delete-account use case, also consumed only by the error handler.
   */
  private static class SessionProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;
    SessionProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase instance = applicationComponent.deleteAccountUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Supplies the feed-item details use case for DetailsNewsModel; the next eight classes likewise
   * serve only that model.
   */
  private static class CacheProvider implements Provider<FeedItemDetailsUseCase> {
    private final ApplicationComponent applicationComponent;
    CacheProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public FeedItemDetailsUseCase get() {
      FeedItemDetailsUseCase instance = applicationComponent.feedItemDetailsUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class NetworkProvider implements Provider<GetUserLanguageUseCase> {
    private final ApplicationComponent applicationComponent;
    NetworkProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public GetUserLanguageUseCase get() {
      GetUserLanguageUseCase instance = applicationComponent.getUserLanguageUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class LoggerProvider implements Provider<TranslateUseCase> {
    private final ApplicationComponent applicationComponent;
    LoggerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public TranslateUseCase get() {
      TranslateUseCase instance = applicationComponent.translateUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class StorageProvider implements Provider<UserStatusUseCase> {
    private final ApplicationComponent applicationComponent;
    StorageProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public UserStatusUseCase get() {
      UserStatusUseCase instance = applicationComponent.userStatusUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ReaderProvider implements Provider<FollowUserUseCase> {
    private final ApplicationComponent applicationComponent;
    ReaderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public FollowUserUseCase get() {
      FollowUserUseCase instance = applicationComponent.followUserUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class PreferencesProvider implements Provider<BlockUserUseCase> {
    private final ApplicationComponent applicationComponent;
    PreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public BlockUserUseCase get() {
      BlockUserUseCase instance = applicationComponent.blockUserUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ResourceProvider implements Provider<GetUserIdUseCase> {
    private final ApplicationComponent applicationComponent;
    ResourceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public GetUserIdUseCase get() {
      GetUserIdUseCase instance = applicationComponent.getUserIdUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ServiceProvider implements Provider<GetNodeIdUseCase> {
    private final ApplicationComponent applicationComponent;
    ServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public GetNodeIdUseCase get() {
      GetNodeIdUseCase instance = applicationComponent.getNodeIdUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Last of the model's use-case adapters: the reading-list update use case.
   */
  private static class DataSourceProvider implements Provider<ReadingListUpdateUseCase> {
    private final ApplicationComponent applicationComponent;
    DataSourceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public ReadingListUpdateUseCase get() {
      ReadingListUpdateUseCase instance = applicationComponent.readingListUpdateUseCase();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Supplies the details actions receiver, used only by the presenter binding.
   */
  private static class BackgroundProvider implements Provider<DetailsActionsReceiver> {
    private final ApplicationComponent applicationComponent;
    BackgroundProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    @Override
    public DetailsActionsReceiver get() {
      DetailsActionsReceiver instance = applicationComponent.detailsActionsReceiver();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
