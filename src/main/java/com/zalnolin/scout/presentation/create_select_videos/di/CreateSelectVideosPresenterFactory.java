/*
 * Dagger factory for the presenter. Each get call reads the interactor, navigator and view from
 * their providers and passes them to the module, which constructs a new presenter; a null result
 * fails with a NullPointerException.
 */
package com.zalnolin.scout.presentation.create_select_videos.di;

import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosInteractorImpl;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosPresenter;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class CreateSelectVideosPresenterFactory
    implements dagger.internal.Factory<CreateSelectVideosPresenter> {
  private final CreateSelectVideosModule module;

  /**
   * These providers are read only inside get, so the instances they return depend on how the
   * component wrapped them. In the generated component all three are cached, so the presenter
   * shares the view that is set on the activity.
   */
  private final javax.inject.Provider<CreateSelectVideosInteractorImpl> interactorProvider;

  private final javax.inject.Provider<ScoutNavigator> navigationProvider;

  private final javax.inject.Provider<CreateSelectVideosView> viewProvider;

  public CreateSelectVideosPresenterFactory(
      CreateSelectVideosModule module,
      javax.inject.Provider<CreateSelectVideosInteractorImpl> interactorProvider,
      javax.inject.Provider<ScoutNavigator> navigationProvider,
      javax.inject.Provider<CreateSelectVideosView> viewProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.navigationProvider = navigationProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateSelectVideosPresenter get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(
            interactorProvider.get(), navigationProvider.get(), viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the arguments; no provider is queried until get.
   */
  public static dagger.internal.Factory<CreateSelectVideosPresenter> create(
      CreateSelectVideosModule module,
      javax.inject.Provider<CreateSelectVideosInteractorImpl> interactorProvider,
      javax.inject.Provider<ScoutNavigator> navigationProvider,
      javax.inject.Provider<CreateSelectVideosView> viewProvider) {
    return new CreateSelectVideosPresenterFactory(
        module, interactorProvider, navigationProvider, viewProvider);
  }
}
