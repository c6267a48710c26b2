/*
 * Builds the ErrorHandler from four providers: the view, AlbumRepository, navigator and
 * DeleteAccountUseCase. Their values go to provideRouter, and a null result is rejected with
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection.di;

import com.zalnolin.scout.presentation.create_facility_category_selection.CreateFacilityCategorySelectionView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouterFactory implements Factory<ErrorHandler> {
  private final CategorySelectionModule module;

  private final Provider<CreateFacilityCategorySelectionView> presenter;

  private final Provider<AlbumRepository> analytics;

  private final Provider<ScoutNavigator> navigator;

  private final Provider<DeleteAccountUseCase> preferences;

  /**
   * Only stores the providers. Nothing is fetched until get, so building this factory triggers no
   * object creation.
   */
  public RouterFactory(
      CategorySelectionModule module,
      Provider<CreateFacilityCategorySelectionView> presenter,
      Provider<AlbumRepository> analytics,
      Provider<ScoutNavigator> navigator,
      Provider<DeleteAccountUseCase> preferences) {
    this.module = module;
    this.presenter = presenter;
    this.analytics = analytics;
    this.navigator = navigator;
    this.preferences = preferences;
  }

  /**
   * The providers are read left to right on each call. In the component, presenter and navigator
   * are cached, so the handler shares them with the presenter made by ViewModelFactory. analytics
   * and preferences go back to the application component every time they are read.
   */
  @Override
  public ErrorHandler get() {
    return Preconditions.checkNotNull(
        module.provideRouter(presenter.get(), analytics.get(), navigator.get(), preferences.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(
      CategorySelectionModule module,
      Provider<CreateFacilityCategorySelectionView> presenter,
      Provider<AlbumRepository> analytics,
      Provider<ScoutNavigator> navigator,
      Provider<DeleteAccountUseCase> preferences) {
    return new RouterFactory(module, presenter, analytics, navigator, preferences);
  }
}
