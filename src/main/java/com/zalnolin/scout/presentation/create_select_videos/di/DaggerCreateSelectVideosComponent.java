/*
 * Generated injector for the screen. The builder collects the module and the application
 * component, the constructor wires one provider per dependency, and inject sets the activity's
 * presenter and view from those providers. The three use cases come straight from the application
 * component. The interactor, navigator, adapter, view and presenter providers are wrapped in
 * DoubleCheck, so each object is created once per component and then reused.
 */
package com.zalnolin.scout.presentation.create_select_videos.di;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetVideoUrl;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosActivity;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosInjector;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosInteractorImpl;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosPresenter;
import com.zalnolin.scout.presentation.create_select_videos.CreateSelectVideosView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class DaggerCreateSelectVideosComponent implements CreateSelectVideosComponent.Injector {
  private javax.inject.Provider<GetDraftUseCase> availableDraftUseCaseProvider;

  private javax.inject.Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;

  private javax.inject.Provider<SetVideoUrl> clearDraftVideosUseCaseProvider;

  private javax.inject.Provider<CreateSelectVideosInteractorImpl> interactorProvider;

  private javax.inject.Provider<ScoutNavigator> navigationProvider;

  private javax.inject.Provider<ListElementAdapter> adapterProvider;

  private javax.inject.Provider<CreateSelectVideosView> viewProvider;

  private javax.inject.Provider<CreateSelectVideosPresenter> presenterProvider;

  /**
   * Providers are wired in the constructor, but nothing is created until inject first calls get.
   */
  private DaggerCreateSelectVideosComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before any later provider that takes it as an
   * argument. For example, the adapter comes before the view, and the view before the presenter.
   */
  private void initialize(final Builder builder) {

    // Not wrapped in DoubleCheck, so each get asks the application component again. It is read
    // only by the cached interactor, so that happens once per component.
    this.availableDraftUseCaseProvider =
        new AvailableDraftUseCaseProvider(builder.applicationComponent);

    this.updateDraftUseCaseProvider =
        new UpdateDraftUseCaseProvider(builder.applicationComponent);

    this.clearDraftVideosUseCaseProvider =
        new ClearDraftVideosUseCaseProvider(builder.applicationComponent);

    // Cached after the first get, so the presenter keeps one interactor for the life of this
    // component.
    this.interactorProvider =
        dagger.internal.DoubleCheck.provider(
            CreateSelectVideosInteractorFactory.create(
                builder.module,
                availableDraftUseCaseProvider,
                updateDraftUseCaseProvider,
                clearDraftVideosUseCaseProvider));

    this.navigationProvider =
        dagger.internal.DoubleCheck.provider(CreateSelectVideosNavigationFactory.create(builder.module));

    this.adapterProvider = dagger.internal.DoubleCheck.provider(CreateSelectVideosAdapterFactory.create(builder.module));

    // Cached, so the view built for the presenter is the same one later set on the activity.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(CreateSelectVideosViewFactory.create(builder.module, adapterProvider));

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            CreateSelectVideosPresenterFactory.create(
                builder.module, interactorProvider, navigationProvider, viewProvider));
  }

  private CreateSelectVideosActivity injectMembers(CreateSelectVideosActivity instance) {
    // Getting the presenter first builds the interactor, navigator, adapter and view. The
    // following view get returns that cached view, so both fields refer to the same view.
    CreateSelectVideosInjector.setPresenter(instance, presenterProvider.get());
    CreateSelectVideosInjector.setView(instance, viewProvider.get());
    return instance;
  }

  @Override
  public void inject(CreateSelectVideosActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private CreateSelectVideosModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing module or application component ends in an
     * IllegalStateException naming the missing class.
     */
    public CreateSelectVideosComponent.Injector build() {
      if (module == null) {
        throw new IllegalStateException(
            CreateSelectVideosModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateSelectVideosComponent(this);
    }

    public Builder module(CreateSelectVideosModule module) {
      // A null module throws a NullPointerException here, before build.
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null check as for the module; calling a setter again replaces the earlier value.
      dagger.internal.Preconditions.checkNotNull(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }
  }

  /**
   * Supplies the SetVideoUrl from applicationComponent.setVideoUrl(). The interactor
   * uses this use case to remove a video.
   */
  private static class ClearDraftVideosUseCaseProvider implements javax.inject.Provider<SetVideoUrl> {
    /**
     * Held so each get can ask it again; nothing is cached here.
     */
    private final ApplicationComponent applicationComponent;

    ClearDraftVideosUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SetVideoUrl get() {
      // A null use case from the application component fails here with a NullPointerException
      // rather than later in the interactor.
      return dagger.internal.Preconditions.checkNotNull(
          applicationComponent.setVideoUrl(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the class above, for the use case that the interactor's addElement runs.
   */
  private static class UpdateDraftUseCaseProvider implements javax.inject.Provider<UpdateDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    UpdateDraftUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateDraftUseCase get() {
      return dagger.internal.Preconditions.checkNotNull(
          applicationComponent.updateDraftUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the use case whose draft getList reads.
   */
  private static class AvailableDraftUseCaseProvider implements javax.inject.Provider<GetDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    AvailableDraftUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetDraftUseCase get() {
      return dagger.internal.Preconditions.checkNotNull(
          applicationComponent.getDraftUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
