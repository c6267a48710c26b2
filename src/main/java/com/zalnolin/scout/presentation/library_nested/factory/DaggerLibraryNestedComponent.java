/*
 * Dagger component that wires the nested library screen and injects its fragment. The builder
 * takes the screen module and the application component. initialize then creates one provider per
 * dependency, so that each provider exists before any provider that needs it. Providers built from
 * module factories are wrapped in DoubleCheck and yield one shared instance per component, while
 * those that delegate to the application component ask it again on every get. Injection pulls the
 * presenter, then the view, out of these providers and writes them into the fragment.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.feed.LibraryFeedUseCase;
import app.feed.RefreshFeedUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedFieldInjector;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedFragment;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedModel;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedPresenter;
import com.zalnolin.scout.presentation.library_nested.LibraryNestedView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that will watch lifecycle of {@link LibraryNestedFragment}.
 */
public final class DaggerLibraryNestedComponent implements LibraryNestedFragmentInjector.Injector {
  /**
   * Providers for application-level dependencies are not cached here; each get goes back to the
   * application component.
   */
  private Provider<MoreActionsPressedReceiver> moreActionsPressedReceiverProvider;

  private Provider<RefreshFeedUseCase> refreshFeedUseCaseProvider;

  private Provider<LibraryFeedUseCase> libraryFeedUseCaseProvider;

  private Provider<CheckFilterScreen> checkFilterScreenProvider;

  private Provider<UserStatusUseCase> userStatusUseCaseProvider;

  /**
   * Cached provider; the model is built once and then returned for every later get in this
   * component.
   */
  private Provider<LibraryNestedModel> libraryNestedModelProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<TimeFormatter> timeFormatterProvider;

  /**
   * Shared by the publication cell control, the share message formatter and the dialog helper, so
   * all three see the same Context.
   */
  private Provider<Context> contextProvider;

  private Provider<PublicationCellControl> publicationCellControlProvider;

  /**
   * Shared by the feed adapter and the error handler; through the cache both receive the same
   * navigator instance.
   */
  private Provider<ScoutNavigator> scoutNavigatorProvider;

  private Provider<ShareMessageFormatter> shareMessageFormatterProvider;

  private Provider<ShareHelper> shareHelperProvider;

  private Provider<FeedAdapter> feedAdapterProvider;

  private Provider<EndlessScrollListener> endlessScrollListenerProvider;

  private Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;

  /**
   * The view given to the error handler, the presenter and the fragment is this one cached object.
   */
  private Provider<LibraryNestedView> libraryNestedViewProvider;

  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<LibraryNestedPresenter> libraryNestedPresenterProvider;

  /**
   * Private; instances come only from Builder.build, which checks both inputs first.
   */
  private DaggerLibraryNestedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is passed as an argument to a later factory; a provider
   * not yet assigned would be passed as null.
   */
  private void initialize(Builder builder) {
    moreActionsPressedReceiverProvider = new MoreActionsPressedReceiverProvider(builder.applicationComponent);
    refreshFeedUseCaseProvider = new RefreshFeedUseCaseProvider(builder.applicationComponent);
    libraryFeedUseCaseProvider = new LibraryFeedUseCaseProvider(builder.applicationComponent);
    checkFilterScreenProvider = new CheckFilterScreenProvider(builder.applicationComponent);
    userStatusUseCaseProvider = new UserStatusUseCaseProvider(builder.applicationComponent);
    // The model factory receives the four use case providers, and DoubleCheck calls it at most
    // once, on the first get.
    libraryNestedModelProvider = DoubleCheck.provider(LibraryFactory.create(builder.libraryNestedModule,
        refreshFeedUseCaseProvider, libraryFeedUseCaseProvider, checkFilterScreenProvider,
        userStatusUseCaseProvider));
    fragmentManagerProvider = DoubleCheck.provider(FragmentManagerFactory.create(builder.libraryNestedModule));
    timeFormatterProvider = new TimeFormatterProvider(builder.applicationComponent);
    // Wrapped so that the fragment's context is read once, at the first get, and reused
    // afterwards.
    contextProvider = DoubleCheck.provider(ContextFactory.create(builder.libraryNestedModule));
    publicationCellControlProvider = DoubleCheck.provider(
        ContextHelperFactory.create(builder.libraryNestedModule, contextProvider));
    scoutNavigatorProvider = DoubleCheck.provider(ViewFactory.create(builder.libraryNestedModule));
    shareMessageFormatterProvider = DoubleCheck.provider(
        ContextServiceFactory.create(builder.libraryNestedModule, contextProvider));
    // The share helper depends on the cached formatter, which in turn depends on the cached
    // context.
    shareHelperProvider = DoubleCheck.provider(
        ResourceFactory.create(builder.libraryNestedModule, shareMessageFormatterProvider));
    // The adapter is built from four providers: the time formatter from the application component,
    // and the cell control, navigator and share helper from cached module factories.
    feedAdapterProvider = DoubleCheck.provider(ScoutFeedAdapterFactory.create(builder.libraryNestedModule,
        timeFormatterProvider, publicationCellControlProvider, scoutNavigatorProvider, shareHelperProvider));
    endlessScrollListenerProvider = DoubleCheck.provider(CommonFactory.create(builder.libraryNestedModule));
    dialogAndSnackbarHelperProvider = DoubleCheck.provider(
        DialogCreatorFactory.create(builder.libraryNestedModule, contextProvider));
    // The view is built from the fragment manager, feed adapter, scroll listener and dialog
    // helper, so the first get builds that whole chain.
    libraryNestedViewProvider = DoubleCheck.provider(LibraryPresenterFactory.create(builder.libraryNestedModule,
        fragmentManagerProvider, feedAdapterProvider, endlessScrollListenerProvider,
        dialogAndSnackbarHelperProvider));
    albumRepositoryProvider = new AlbumRepositoryProvider(builder.applicationComponent);
    deleteAccountUseCaseProvider = new DeleteAccountUseCaseProvider(builder.applicationComponent);
    // The error handler takes the cached view, so it receives the same view object the fragment
    // later gets.
    errorHandlerProvider = DoubleCheck.provider(PresenterFactory.create(builder.libraryNestedModule,
        libraryNestedViewProvider, albumRepositoryProvider, scoutNavigatorProvider, deleteAccountUseCaseProvider));
    // The presenter depends on the receiver, model, error handler and view, and its first get
    // builds all of them.
    libraryNestedPresenterProvider = DoubleCheck.provider(NestedLibraryFactory.create(builder.libraryNestedModule,
        moreActionsPressedReceiverProvider, libraryNestedModelProvider, errorHandlerProvider,
        libraryNestedViewProvider));
  }

  /**
   * The presenter is fetched before the view; its provider chain has already created the cached
   * view, so the second get returns that same instance.
   */
  private LibraryNestedFragment injectLibraryNestedFragment(LibraryNestedFragment fragment) {
    LibraryNestedFieldInjector.setPresenter(fragment, libraryNestedPresenterProvider.get());
    LibraryNestedFieldInjector.setView(fragment, libraryNestedViewProvider.get());
    return fragment;
  }

  @Override
  public void inject(LibraryNestedFragment fragment) {
    // Returns nothing; the fragment is changed in place.
    injectLibraryNestedFragment(fragment);
  }

  /**
   * Each of the eight nested providers below forwards get to one application component method and
   * turns a null result into a NullPointerException with the message shown.
   */
  private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    DeleteAccountUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      // Called again on every get; no instance is kept here.
      return Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AlbumRepositoryProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    AlbumRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TimeFormatterProvider implements Provider<TimeFormatter> {
    private final ApplicationComponent applicationComponent;

    TimeFormatterProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TimeFormatter get() {
      return Preconditions.checkNotNull(applicationComponent.timeFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserStatusUseCaseProvider implements Provider<UserStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    UserStatusUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserStatusUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.userStatusUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CheckFilterScreenProvider implements Provider<CheckFilterScreen> {
    private final ApplicationComponent applicationComponent;

    CheckFilterScreenProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckFilterScreen get() {
      return Preconditions.checkNotNull(applicationComponent.checkFilterScreen(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LibraryFeedUseCaseProvider implements Provider<LibraryFeedUseCase> {
    private final ApplicationComponent applicationComponent;

    LibraryFeedUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LibraryFeedUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.libraryFeedUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RefreshFeedUseCaseProvider implements Provider<RefreshFeedUseCase> {
    private final ApplicationComponent applicationComponent;

    RefreshFeedUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RefreshFeedUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.refreshFeedUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MoreActionsPressedReceiverProvider implements Provider<MoreActionsPressedReceiver> {
    private final ApplicationComponent applicationComponent;

    MoreActionsPressedReceiverProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MoreActionsPressedReceiver get() {
      return Preconditions.checkNotNull(applicationComponent.moreActionsPressedReceiver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; the setters can be called in any order and return the
   * builder for chaining.
   */
  public static final class Builder {
    private LibraryNestedModule libraryNestedModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws at once, so a later build never sees a null from this setter.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LibraryNestedFragmentInjector.Injector build() {
      // build fails with IllegalStateException if either input was never set, naming the missing
      // type.
      if (libraryNestedModule == null) {
        throw new IllegalStateException(LibraryNestedModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // A builder can be built more than once, and each build creates a new component with its own
      // cached instances.
      return new DaggerLibraryNestedComponent(this);
    }

    /**
     * Same null rule as applicationComponent; setting it twice keeps the last value.
     */
    public Builder libraryNestedModule(LibraryNestedModule libraryNestedModule) {
      this.libraryNestedModule = Preconditions.checkNotNull(libraryNestedModule);
      return this;
    }
  }
}
