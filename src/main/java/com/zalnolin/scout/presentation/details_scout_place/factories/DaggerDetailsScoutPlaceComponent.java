/*
 * Builds the object graph for the scout place details screen from three inputs gathered by the
 * nested builder: a DetailsViewModule, a DetailsScoutPlaceModule and an ApplicationComponent. The
 * constructor runs initialize once, which fills every Provider field in dependency order. App-wide
 * use cases, formatters and receivers come from small nested Provider classes that forward to
 * ApplicationComponent methods, while screen objects come from module factories. Every provider
 * built from the DetailsScoutPlaceModule is wrapped in DoubleCheck, so one component hands out a
 * single shared object of each such type. inject then pulls the presenter and view from these
 * providers and writes them into the activity.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.application.di.DetailsPresenterProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModelProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.application.di.MediaContentViewModelFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsPresenterFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewAltFactory;
import com.zalnolin.scout.presentation.application.di.ProvideDetailsViewFactory;
import com.zalnolin.scout.presentation.application.di.ProvidePresenterFactory;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceActivity;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceActivityMembersInjector;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlacePresenter;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceView;
import com.zalnolin.scout.presentation.details_scout_place.ScoutPlaceModel;
import com.zalnolin.scout.presentation.details_scout_place.factories.DetailsScoutPlaceInjector.DetailsScoutPlaceComponent;
import com.zalnolin.scout.presentation.details_views.detail.DateFormatter;
import com.zalnolin.scout.presentation.details_views.detail.DetailFactory;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

/**
 * Wires the dependencies of the scout place details screen and injects them into the activity.
 */
public final class DaggerDetailsScoutPlaceComponent implements DetailsScoutPlaceComponent {
  /**
   * Supplies DeleteAccountUseCase through NavigatorFactory; its only consumer is the ErrorHandler
   * provider.
   */
  private Provider<DeleteAccountUseCase> navigatorProvider;

  /**
   * Supplies BlockUserUseCase through ViewFactory; passed as the sixth use-case provider to
   * DetailsScoutPlaceFactory.
   */
  private Provider<BlockUserUseCase> viewFactoryProvider;

  /**
   * Supplies GetNodeIdUseCase through RepositoryFactory; the eighth use-case provider for
   * DetailsScoutPlaceFactory.
   */
  private Provider<GetNodeIdUseCase> dataProvider;

  /**
   * Supplies ReadingListUpdateUseCase through DataFactory; the ninth and last use-case provider
   * for DetailsScoutPlaceFactory.
   */
  private Provider<ReadingListUpdateUseCase> configProvider;

  /**
   * Supplies FeedItemDetailsUseCase through LoggerFactory; the first use-case provider for
   * DetailsScoutPlaceFactory.
   */
  private Provider<FeedItemDetailsUseCase> loggerProvider;

  /**
   * Supplies GetUserLanguageUseCase through ThemeFactory; the second use-case provider for
   * DetailsScoutPlaceFactory.
   */
  private Provider<GetUserLanguageUseCase> themeProvider;

  /**
   * LinkedAdapter from the DetailsViewModule, built on top of the ScoutNavigator provider and not
   * memoized here.
   */
  private Provider<LinkedAdapter> eventProvider;

  /**
   * Supplies UserStatusUseCase through TimerFactory; the fourth use-case provider for
   * DetailsScoutPlaceFactory.
   */
  private Provider<UserStatusUseCase> playbackProvider;

  /**
   * Supplies TranslateUseCase through ResourceFactory; the third use-case provider for
   * DetailsScoutPlaceFactory.
   */
  private Provider<TranslateUseCase> resourceProvider;

  /**
   * Supplies FollowUserUseCase through PlaybackFactory; the fifth use-case provider for
   * DetailsScoutPlaceFactory.
   */
  private Provider<FollowUserUseCase> repositoryFactoryProvider;

  /**
   * Memoized ScoutPlaceModel, combining the nine use-case providers; consumed by the presenter
   * provider.
   */
  private Provider<ScoutPlaceModel> detailsScoutPlaceProvider;

  /**
   * DetailsActionsReceiver from the application component, handed to the presenter provider.
   */
  private Provider<DetailsActionsReceiver> backgroundProvider;

  /**
   * Supplies AlbumRepository through ClockFactory; its only consumer is the ErrorHandler provider.
   */
  private Provider<AlbumRepository> clockProvider;

  /**
   * Memoized ErrorHandler, so the presenter receives the same handler every time it is built in
   * this component.
   */
  private Provider<ErrorHandler> mediaViewProvider;

  /**
   * Memoized DialogAndSnackbarHelper for the details view.
   */
  private Provider<DialogAndSnackbarHelper> resourcesProvider;

  /**
   * Memoized FragmentManager; the module reads it from the activity at the first get, not when the
   * component is built.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  /**
   * ScoutNavigator from the DetailsViewModule; the same Provider object goes to the LinkedAdapter,
   * ErrorHandler and presenter factories, but without DoubleCheck here, whether they share one
   * navigator depends on that factory.
   */
  private Provider<ScoutNavigator> storageProvider;

  /**
   * Second of two DateFormatter providers; both feed DetailFactory, this one as the later
   * argument.
   */
  private Provider<DateFormatter> networkProvider;

  /**
   * DetailFactory built from the two DateFormatter providers.
   */
  private Provider<DetailFactory> repositoryProvider;

  /**
   * DetailsAdapter built from the DetailFactory provider.
   */
  private Provider<DetailsAdapter> useCaseProvider;

  /**
   * Supplies GetUserIdUseCase through UserIdFactory; the seventh use-case provider for
   * DetailsScoutPlaceFactory.
   */
  private Provider<GetUserIdUseCase> userIdProvider;

  /**
   * Memoized DetailsScoutPlaceView; because of DoubleCheck, the ErrorHandler, the presenter and
   * the activity field all see one view instance per component.
   */
  private Provider<DetailsScoutPlaceView> detailsProvider;

  /**
   * Memoized ShareMessageFormatter, built from the activity Context.
   */
  private Provider<ShareMessageFormatter> helperProvider;

  /**
   * Memoized DetailsScoutPlacePresenter, the object injected into the activity.
   */
  private Provider<DetailsScoutPlacePresenter> presenterProvider;

  /**
   * Memoized ShareHelper built on the ShareMessageFormatter provider.
   */
  private Provider<ShareHelper> shareProvider;

  /**
   * Memoized activity Context, needed by the share formatter.
   */
  private Provider<Context> contextProvider;

  /**
   * TimeFormatter from the application component, passed to the view provider.
   */
  private Provider<TimeFormatter> commonProvider2;

  /**
   * First DateFormatter provider; DetailFactory receives it ahead of networkProvider.
   */
  private Provider<DateFormatter> preferencesProvider;

  /**
   * TopicAdapter from the DetailsViewModule, the first adapter handed to the view provider.
   */
  private Provider<TopicAdapter> appProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked that all three
   * inputs are present.
   */
  private DaggerDetailsScoutPlaceComponent(DetailsScoutPlaceComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Starts an empty builder; the caller must set all three inputs before build succeeds.
   */
  public static DetailsScoutPlaceComponentBuilder builder() {
    return new DetailsScoutPlaceComponentBuilder();
  }

  /**
   * Each factory captures the provider fields it is given at the moment it is created, so every
   * field must be assigned before it is passed on; reordering these steps would hand a later
   * factory a null provider.
   */
  private void initialize(final DetailsScoutPlaceComponentBuilder builder) {

    // Providers from the DetailsViewModule are not wrapped in DoubleCheck here, so any reuse of
    // their objects is up to those factories.
    this.appProvider = MediaContentViewModelFactory.create(builder.appModule);

    this.preferencesProvider = ProvideDetailsViewAltFactory.create(builder.appModule);

    this.networkProvider = ProvideDetailsViewFactory.create(builder.appModule);

    // Both DateFormatter providers go in, preferencesProvider first, which is why both are created
    // above.
    this.repositoryProvider =
        DetailsViewModelProvider.create(
            builder.appModule, preferencesProvider, networkProvider);

    this.useCaseProvider =
        DetailsPresenterProvider.create(builder.appModule, repositoryProvider);

    this.storageProvider =
        ProvidePresenterFactory.create(builder.appModule);

    this.eventProvider =
        ProvideDetailsPresenterFactory.create(
            builder.appModule, storageProvider);

    // DoubleCheck makes every request for a FragmentManager return the first one obtained.
    this.fragmentManagerProvider =
        DoubleCheck.provider(ScoutPlaceFragmentManagerFactory.createFactory(builder.scoutPlaceModule));

    // Created here because the view provider below takes it as an argument.
    this.commonProvider2 = new CommonFactory(builder.applicationComponent);

    this.resourcesProvider =
        DoubleCheck.provider(ScoutPlaceCommonViewFactory.createFactory(builder.scoutPlaceModule));

    // The view depends on the three adapters, the fragment manager, the time formatter and the
    // dialog helper, so all six are built above.
    this.detailsProvider =
        DoubleCheck.provider(
            ScoutPlaceDetailsFactory.createFactory(
                builder.scoutPlaceModule,
                appProvider,
                useCaseProvider,
                eventProvider,
                fragmentManagerProvider,
                commonProvider2,
                resourcesProvider));

    // The AlbumRepository and DeleteAccountUseCase providers must exist before the ErrorHandler
    // provider captures them.
    this.clockProvider = new ClockFactory(builder.applicationComponent);

    this.navigatorProvider = new NavigatorFactory(builder.applicationComponent);

    // The arguments follow the order of provideViewModel's parameters: view, AlbumRepository,
    // ScoutNavigator, DeleteAccountUseCase.
    this.mediaViewProvider =
        DoubleCheck.provider(
            ScoutPlacePresenterFactory.createFactory(
                builder.scoutPlaceModule,
                detailsProvider,
                clockProvider,
                storageProvider,
                navigatorProvider));

    // The nine use-case providers created from here on are all needed by the ScoutPlaceModel
    // provider, so they come before it.
    this.loggerProvider = new LoggerFactory(builder.applicationComponent);

    this.themeProvider = new ThemeFactory(builder.applicationComponent);

    this.resourceProvider = new ResourceFactory(builder.applicationComponent);

    this.playbackProvider = new TimerFactory(builder.applicationComponent);

    this.repositoryFactoryProvider = new PlaybackFactory(builder.applicationComponent);

    this.viewFactoryProvider = new ViewFactory(builder.applicationComponent);

    this.userIdProvider = new UserIdFactory(builder.applicationComponent);

    this.dataProvider = new RepositoryFactory(builder.applicationComponent);

    this.configProvider = new DataFactory(builder.applicationComponent);

    // The nine providers are passed in the order of provideScoutPlace's parameters, from
    // FeedItemDetailsUseCase to ReadingListUpdateUseCase.
    this.detailsScoutPlaceProvider =
        DoubleCheck.provider(
            DetailsScoutPlaceFactory.create(
                builder.scoutPlaceModule,
                loggerProvider,
                themeProvider,
                resourceProvider,
                playbackProvider,
                repositoryFactoryProvider,
                viewFactoryProvider,
                userIdProvider,
                dataProvider,
                configProvider));

    this.backgroundProvider = new BackgroundFactory(builder.applicationComponent);

    // The Context is memoized and must exist before the share formatter that depends on it.
    this.contextProvider =
        DoubleCheck.provider(ContextProvider.create(builder.scoutPlaceModule));

    this.helperProvider =
        DoubleCheck.provider(
            ScoutPlaceResourcesFactory.createFactory(builder.scoutPlaceModule, contextProvider));

    // Chains on the formatter provider, so the ShareHelper is built only after the Context and
    // formatter are available.
    this.shareProvider =
        DoubleCheck.provider(
            ScoutPlaceLocationFactory.createFactory(builder.scoutPlaceModule, helperProvider));

    // Built last because it captures six earlier providers, in the order of providePresenter's
    // parameters: ErrorHandler, ScoutNavigator, ScoutPlaceModel, DetailsActionsReceiver,
    // ShareHelper and view.
    this.presenterProvider =
        DoubleCheck.provider(
            ScoutPlaceViewModelFactory.createFactory(
                builder.scoutPlaceModule,
                mediaViewProvider,
                storageProvider,
                detailsScoutPlaceProvider,
                backgroundProvider,
                shareProvider,
                detailsProvider));
  }

  /**
   * Injects the presenter first, then the view; with both providers memoized, the view set on the
   * activity is the same instance detailsProvider yields to any factory that asks for it within
   * this component.
   */
  private DetailsScoutPlaceActivity injectActivity(DetailsScoutPlaceActivity instance) {
    DetailsScoutPlaceActivityMembersInjector.injectDetailsScoutPlacePresenter(instance, presenterProvider.get());
    DetailsScoutPlaceActivityMembersInjector.injectDetailsScoutPlaceView(instance, detailsProvider.get());
    return instance;
  }

  /**
   * Repeated calls on one component inject the same memoized presenter and view again.
   */
  @Override
  public void inject(DetailsScoutPlaceActivity activity) {
    injectActivity(activity);
  }

  /**
   * Like the other nested providers, it holds no cache of its own: each get calls the application
   * component again and throws a NullPointerException with the given message if that method
   * returns null.
   */
  private static class BackgroundFactory implements Provider<DetailsActionsReceiver> {
    private final ApplicationComponent applicationComponent;

    BackgroundFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DetailsActionsReceiver get() {
      return Preconditions.checkNotNull(applicationComponent.detailsActionsReceiver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds configProvider, the last argument of the ScoutPlaceModel provider.
   */
  private static class DataFactory implements Provider<ReadingListUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    DataFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReadingListUpdateUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.readingListUpdateUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds dataProvider with the application component's GetNodeIdUseCase.
   */
  private static class RepositoryFactory implements Provider<GetNodeIdUseCase> {
    private final ApplicationComponent applicationComponent;

    RepositoryFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetNodeIdUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.getNodeIdUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds userIdProvider with the application component's GetUserIdUseCase.
   */
  private static class UserIdFactory implements Provider<GetUserIdUseCase> {
    private final ApplicationComponent applicationComponent;

    UserIdFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetUserIdUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.getUserIdUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds viewFactoryProvider with the application component's BlockUserUseCase.
   */
  private static class ViewFactory implements Provider<BlockUserUseCase> {
    private final ApplicationComponent applicationComponent;

    ViewFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BlockUserUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.blockUserUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds repositoryFactoryProvider with the application component's FollowUserUseCase.
   */
  private static class PlaybackFactory implements Provider<FollowUserUseCase> {
    private final ApplicationComponent applicationComponent;

    PlaybackFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FollowUserUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.followUserUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds playbackProvider with the application component's UserStatusUseCase.
   */
  private static class TimerFactory implements Provider<UserStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    TimerFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserStatusUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.userStatusUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds themeProvider with the application component's GetUserLanguageUseCase.
   */
  private static class ThemeFactory implements Provider<GetUserLanguageUseCase> {
    private final ApplicationComponent applicationComponent;

    ThemeFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetUserLanguageUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.getUserLanguageUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds resourceProvider with the application component's TranslateUseCase.
   */
  private static class ResourceFactory implements Provider<TranslateUseCase> {
    private final ApplicationComponent applicationComponent;

    ResourceFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TranslateUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.translateUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds navigatorProvider, which only the ErrorHandler uses.
   */
  private static class NavigatorFactory implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    NavigatorFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds clockProvider, which only the ErrorHandler uses.
   */
  private static class ClockFactory implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    ClockFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds loggerProvider, the first argument of the ScoutPlaceModel provider.
   */
  private static class LoggerFactory implements Provider<FeedItemDetailsUseCase> {
    private final ApplicationComponent applicationComponent;

    LoggerFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeedItemDetailsUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.feedItemDetailsUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds commonProvider2, which only the view provider uses.
   */
  private static class CommonFactory implements Provider<TimeFormatter> {
    private final ApplicationComponent applicationComponent;

    CommonFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TimeFormatter get() {
      return Preconditions.checkNotNull(applicationComponent.timeFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns the builder for
   * chaining; calling a setter again replaces the earlier value.
   */
  public static final class DetailsScoutPlaceComponentBuilder {
    private DetailsViewModule appModule;

    private DetailsScoutPlaceModule scoutPlaceModule;

    private ApplicationComponent applicationComponent;

    private DetailsScoutPlaceComponentBuilder() {}

    public DetailsScoutPlaceComponentBuilder appModule(DetailsViewModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public DetailsScoutPlaceComponentBuilder scoutPlaceModule(DetailsScoutPlaceModule scoutPlaceModule) {
      this.scoutPlaceModule = Preconditions.checkNotNull(scoutPlaceModule);
      return this;
    }

    public DetailsScoutPlaceComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks appModule, then scoutPlaceModule, then applicationComponent, and reports only the
     * first missing one as an IllegalStateException naming its class. Each call returns a new
     * component with its own DoubleCheck caches, so objects are not shared across builds.
     */
    public DetailsScoutPlaceComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(DetailsViewModule.class.getCanonicalName() + " must be set");
      }
      if (scoutPlaceModule == null) {
        throw new IllegalStateException(DetailsScoutPlaceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailsScoutPlaceComponent(this);
    }
  }
}
