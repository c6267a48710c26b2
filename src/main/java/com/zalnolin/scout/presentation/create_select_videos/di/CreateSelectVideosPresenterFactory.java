package com.zalnolin.scout.presentation.create_select_videos.di;

import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosInteractorImpl;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosPresenter;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Builds the presenter through the module from the interactor, navigator and view providers.
 */
public final class CreateSelectVideosPresenterFactory
    implements d.a.b_2<CreateSelectVideosPresenter> {
  private final CreateSelectVideosModule module;

  private final f.a.a_2<CreateSelectVideosInteractorImpl> interactorProvider;

  private final f.a.a_2<ScoutNavigator> navigationProvider;

  private final f.a.a_2<CreateSelectVideosView> viewProvider;

  public CreateSelectVideosPresenterFactory(
      CreateSelectVideosModule module,
      f.a.a_2<CreateSelectVideosInteractorImpl> interactorProvider,
      f.a.a_2<ScoutNavigator> navigationProvider,
      f.a.a_2<CreateSelectVideosView> viewProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.navigationProvider = navigationProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * The argument order must match providePresenter. Each provider is asked once per call.
   */
  @Override
  public CreateSelectVideosPresenter get() {
    return d.a.c_2.b(
        module.providePresenter(
            interactorProvider.get(), navigationProvider.get(), viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The generated component passes the same view provider here that it uses to set the activity's
   * view.
   */
  public static d.a.b_2<CreateSelectVideosPresenter> create(
      CreateSelectVideosModule module,
      f.a.a_2<CreateSelectVideosInteractorImpl> interactorProvider,
      f.a.a_2<ScoutNavigator> navigationProvider,
      f.a.a_2<CreateSelectVideosView> viewProvider) {
    return new CreateSelectVideosPresenterFactory(
        module, interactorProvider, navigationProvider, viewProvider);
  }
}
