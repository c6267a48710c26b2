/*
 * Builds and holds the object graph for the event type filter screen, and injects its presenter
 * and view into FilterEventTypeActivity. initialize wires one Provider per dependency. Five of
 * them forward to ApplicationComponent accessors on each get(). The screen-level ones are built
 * from FilterEventTypeModule factories wrapped in DoubleCheck, so each is created at most once per
 * component. The presenter, the ErrorHandler and the activity all receive the same
 * FilterEventTypeView, because they all draw from the one cached interactorProvider. Instances
 * come from the Builder, which requires both the module and the ApplicationComponent.
 */
package com.zalnolin.scout.presentation.filter_event_type.di;

import app.filter.usecase.EventTypeFilter;
import app.filter.usecase.SaveFilterScreen;
import app.filter.usecase.SetEventType;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeActivity;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeModel;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypePresenter;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeView;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFilterEventTypeComponent implements FilterEventTypeInjector.Component {
  /**
   * Yields the ErrorHandler built from the view, the AlbumRepository, the navigator and the
   * DeleteAccountUseCase; it is cached per component.
   */
  private Provider<ErrorHandler> useCaseProvider;

  private Provider<EventTypeFilter> repositoryProvider;

  private Provider<SetEventType> resourcesProvider;

  private Provider<SaveFilterScreen> preferencesProvider;

  /**
   * Cached FilterEventTypeModel, built from the three filter use cases taken from the application
   * component.
   */
  private Provider<FilterEventTypeModel> store;

  private Provider<ScoutNavigator> serviceProvider;

  private Provider<FilterEventTypePresenter> presenterProvider;

  private Provider<DeleteAccountUseCase> configProvider;

  private Provider<AlbumRepository> clockProvider;

  private Provider<DialogAndSnackbarHelper> activityHelperProvider;

  private Provider<SingleSelectAdapter<Integer , EventTypeListItem>> cacheProvider;

  /**
   * Cached FilterEventTypeView; this one instance is shared by the ErrorHandler, the presenter and
   * injectView.
   */
  private Provider<FilterEventTypeView> interactorProvider;

  private DaggerFilterEventTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order, because a provider field is read as an argument while
   * building later ones. Moving a line above the assignment of a provider it uses would pass null,
   * and the first get() would then throw. Nothing is created here: the factories only capture
   * providers until injection calls get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryProvider =
        new RepositoryProvider(builder.applicationComponent);

    this.resourcesProvider =
        new ResourcesProvider(builder.applicationComponent);

    this.preferencesProvider =
        new PreferencesProvider(builder.applicationComponent);

    // DoubleCheck memoizes the factory, so repeated get() calls return the first
    // FilterEventTypeModel instead of asking the module again.
    this.store =
        DoubleCheck.provider(
            StoreFactory.create(
                builder.filterEventTypeModule,
                repositoryProvider,
                resourcesProvider,
                preferencesProvider));

    this.serviceProvider =
        DoubleCheck.provider(NavigatorFactory.create(builder.filterEventTypeModule));

    this.activityHelperProvider =
        DoubleCheck.provider(ActivityHelperFactory.create(builder.filterEventTypeModule));

    this.cacheProvider =
        DoubleCheck.provider(CacheFactory.create(builder.filterEventTypeModule));

    // Built after activityHelperProvider and cacheProvider, which it reads, so the one view holds
    // the single cached helper and the single cached adapter.
    this.interactorProvider =
        DoubleCheck.provider(
            InteractorFactory.create(
                builder.filterEventTypeModule, activityHelperProvider, cacheProvider));

    // Uncached: each get() asks the application component again, so any sharing of this instance
    // is decided there.
    this.clockProvider =
        new ClockProvider(builder.applicationComponent);

    this.configProvider =
        new ConfigProvider(builder.applicationComponent);

    this.useCaseProvider =
        DoubleCheck.provider(
            UseCaseFactory.create(
                builder.filterEventTypeModule,
                interactorProvider,
                clockProvider,
                serviceProvider,
                configProvider));

    // Resolving the presenter also resolves the ErrorHandler, which pulls the view and the
    // navigator. The presenter's own view and navigator arguments then come from those same
    // caches.
    this.presenterProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                builder.filterEventTypeModule,
                store,
                serviceProvider,
                useCaseProvider,
                interactorProvider));
  }

  /**
   * The presenter is fetched before the view. Both calls still hand the activity the same
   * FilterEventTypeView, because resolving presenterProvider already filled interactorProvider's
   * cache.
   */
  private FilterEventTypeActivity injectActivity(FilterEventTypeActivity activity) {
    com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeInjector.injectPresenter(
        activity,
        presenterProvider.get());
    com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeInjector.injectView(
        activity,
        interactorProvider.get());
    return activity;
  }

  @Override
  public void inject(FilterEventTypeActivity activity) {
        injectActivity(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null with NullPointerException, and
   * build() rejects a missing input with IllegalStateException naming its type.
   */
  public static final class Builder {
    private FilterEventTypeModule filterEventTypeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each call returns a new component with its own caches, so two builds give the activity
     * distinct presenters and views.
     */
    public FilterEventTypeInjector.Component build() {
      if (filterEventTypeModule == null) {
        throw new IllegalStateException(FilterEventTypeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterEventTypeComponent(this);
    }

    public Builder setFilterEventTypeModule(FilterEventTypeModule filterEventTypeModule) {
      this.filterEventTypeModule = Preconditions.checkNotNull(filterEventTypeModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwards to ApplicationComponent.eventTypeFilter on every get(), and throws
   * NullPointerException if that returns null.
   */
  private static class RepositoryProvider implements Provider<EventTypeFilter> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventTypeFilter get() {
      EventTypeFilter p = applicationComponent.eventTypeFilter();
      Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
      return p;
    }
  }

  private static class ResourcesProvider implements Provider<SetEventType> {
    private final ApplicationComponent applicationComponent;

    ResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SetEventType get() {
      SetEventType p = applicationComponent.setEventType();
      Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
      return p;
    }
  }

  private static class PreferencesProvider implements Provider<SaveFilterScreen> {
    private final ApplicationComponent applicationComponent;

    PreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SaveFilterScreen get() {
      SaveFilterScreen p = applicationComponent.saveFilterScreen();
      Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
      return p;
    }
  }

  /**
   * Supplies the AlbumRepository passed to ErrorHandler, read again from the application component
   * on each call.
   */
  private static class ClockProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    ClockProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository p = applicationComponent.albumRepository();
      Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
      return p;
    }
  }

  /**
   * Supplies the DeleteAccountUseCase passed to ErrorHandler, read again from the application
   * component on each call.
   */
  private static class ConfigProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    ConfigProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase p = applicationComponent.deleteAccountUseCase();
      Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable component method");
      return p;
    }
  }
}
