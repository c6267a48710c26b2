/*
 * Holds the object graph for one injection of CreateFacilityCategorySelectionActivity. Builder
 * collects the module and the ApplicationComponent, and build checks both. The constructor then
 * wires one Provider per dependency in initialize. Module-backed providers are wrapped in
 * DoubleCheck, so each yields a single instance for the component's life. The four inner Provider
 * classes instead call the application component on every get. inject pulls the presenter and the
 * view from these providers and hands them to CreateFacilityCategorySelectionInjector.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection.di;

import android.content.Context;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_facility_category_selection.CategorySelectionModel;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionActivity;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionAdapter;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionInjector;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionPresenter;
import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetFacilityCategoriesUseCase;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCategorySelectionComponent implements CategorySelectionComponent.ActivityInjector {
  private Provider<ScoutNavigator> navigator;

  private Provider<GetDraftUseCase> repository;

  private Provider<GetFacilityCategoriesUseCase> dataSource;

  private Provider<CategorySelectionModel> useCase;

  private Provider<CreateFacilityCategorySelectionAdapter> state;

  private Provider<Context> context;

  private Provider<DialogAndSnackbarHelper> resourceManager;

  private Provider<CreateFacilityCategorySelectionView> presenter;

  private Provider<AlbumRepository> analytics;

  private Provider<DeleteAccountUseCase> preferences;

  private Provider<ErrorHandler> router;

  private Provider<CreateFacilityCategorySelectionPresenter> viewModel;

  /**
   * Private, so instances come only from Builder.build after its checks.
   */
  private DaggerCategorySelectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider objects held in the fields at that
   * moment, so a dependency's field must be assigned before any factory that takes it. Moving the
   * context assignment below resourceManager, for example, would store null in
   * ResourceManagerFactory and fail at the first get.
   */
  private void initialize(final Builder builder) {
    this.navigator =
        DoubleCheck.provider(NavigatorFactory.create(builder.module));

    // Not wrapped in DoubleCheck, so each get calls applicationComponent.getDraftUseCase again.
    // Here it is read only when useCase is first built.
    this.repository = new RepositoryProvider(builder.applicationComponent);

    this.dataSource = new DataSourceProvider(builder.applicationComponent);

    this.useCase =
        DoubleCheck.provider(UseCaseFactory.create(builder.module, repository, dataSource));

    this.state =
        DoubleCheck.provider(StateFactory.create(builder.module));

    this.context =
        DoubleCheck.provider(ContextFactory.create(builder.module));

    this.resourceManager =
        DoubleCheck.provider(ResourceManagerFactory.create(builder.module, context));

    // The view is cached, so router, viewModel and injectActivity all receive the same instance.
    this.presenter =
        DoubleCheck.provider(PresenterFactory.create(builder.module, state, resourceManager));

    this.analytics = new AnalyticsProvider(builder.applicationComponent);

    this.preferences = new PreferencesProvider(builder.applicationComponent);

    this.router =
        DoubleCheck.provider(
            RouterFactory.create(
                builder.module, presenter, analytics, navigator, preferences));

    this.viewModel =
        DoubleCheck.provider(
            ViewModelFactory.create(
                builder.module, navigator, useCase, presenter, router));
  }

  /**
   * Trace: viewModel.get() first builds navigator, useCase, presenter (through state and
   * resourceManager) and router. presenter.get() on the next line then returns the cached view.
   * The activity thus receives the exact view that the presenter and the error handler hold.
   */
  private CreateFacilityCategorySelectionActivity injectActivity(
      CreateFacilityCategorySelectionActivity instance) {
    CreateFacilityCategorySelectionInjector.injectPresenter(
        instance, viewModel.get());
    CreateFacilityCategorySelectionInjector.injectView(
        instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(CreateFacilityCategorySelectionActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private CategorySelectionModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder module(CategorySelectionModule module) {
      // Null is rejected at once with NullPointerException, so build's own null check fires only
      // when this setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both inputs must be set first. A missing one throws IllegalStateException naming its class,
     * e.g. the canonical name of CategorySelectionModule followed by " must be set".
     */
    public CategorySelectionComponent.ActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(CategorySelectionModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategorySelectionComponent(this);
    }
  }

  private static class PreferencesProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    PreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A null from the application component throws NullPointerException with this message. The
     * other three inner providers behave the same way.
     */
    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.deleteAccountUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    AnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.albumRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataSourceProvider implements Provider<GetFacilityCategoriesUseCase> {
    private final ApplicationComponent applicationComponent;

    DataSourceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetFacilityCategoriesUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.getFacilityCategoriesUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements Provider<GetDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetDraftUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.getDraftUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
