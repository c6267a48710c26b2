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

/**
 * Wires this screen's graph. Use cases come from the application component and everything else
 * from the module. It then fills the activity's presenter and view.
 */
public final class DaggerCreateSelectVideosComponent implements CreateSelectVideosComponent.Injector {
  private f.a.a_2<GetDraftUseCase> availableDraftUseCaseProvider;

  private f.a.a_2<UpdateDraftUseCase> updateDraftUseCaseProvider;

  private f.a.a_2<SetVideoUrl> clearDraftVideosUseCaseProvider;

  private f.a.a_2<CreateSelectVideosInteractorImpl> interactorProvider;

  private f.a.a_2<ScoutNavigator> navigationProvider;

  private f.a.a_2<ListElementAdapter> adapterProvider;

  private f.a.a_2<CreateSelectVideosView> viewProvider;

  private f.a.a_2<CreateSelectVideosPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build() after both required parts have been
   * checked.
   */
  private DaggerCreateSelectVideosComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Fields are passed by value when each factory is created, so a provider
   * must be assigned before any provider that takes it. Moving the view line below the presenter
   * line would pass null into the presenter factory.
   */
  private void initialize(final Builder builder) {

    // These providers only hold the application component. The use cases themselves are fetched on
    // get().
    this.availableDraftUseCaseProvider =
        new AvailableDraftUseCaseProvider(builder.applicationComponent);

    this.updateDraftUseCaseProvider =
        new UpdateDraftUseCaseProvider(builder.applicationComponent);

    this.clearDraftVideosUseCaseProvider =
        new ClearDraftVideosUseCaseProvider(builder.applicationComponent);

    this.interactorProvider =
        d.a.a_2.a(
            CreateSelectVideosInteractorFactory.create(
                builder.module,
                availableDraftUseCaseProvider,
                updateDraftUseCaseProvider,
                clearDraftVideosUseCaseProvider));

    this.navigationProvider =
        d.a.a_2.a(CreateSelectVideosNavigationFactory.create(builder.module));

    this.adapterProvider = d.a.a_2.a(CreateSelectVideosAdapterFactory.create(builder.module));

    this.viewProvider =
        d.a.a_2.a(CreateSelectVideosViewFactory.create(builder.module, adapterProvider));

    this.presenterProvider =
        d.a.a_2.a(
            CreateSelectVideosPresenterFactory.create(
                builder.module, interactorProvider, navigationProvider, viewProvider));
  }

  /**
   * The presenter is fetched before the view. Both are drawn through viewProvider, the presenter's
   * copy through presenterProvider.
   */
  private CreateSelectVideosActivity injectMembers(CreateSelectVideosActivity instance) {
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
     * Both the module and the application component are required. Building without either throws
     * IllegalStateException naming the missing type.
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

    /**
     * The setters return the builder for chaining. A later call replaces the earlier value.
     */
    public Builder module(CreateSelectVideosModule module) {
      d.a.c_2.a(module);
      this.module = module;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      d.a.c_2.a(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }
  }

  /**
   * Supplies the SetVideoUrl from applicationComponent.clearDraftVideosUseCase(). The interactor
   * uses this use case to remove a video.
   */
  private static class ClearDraftVideosUseCaseProvider implements f.a.a_2<SetVideoUrl> {
    private final ApplicationComponent applicationComponent;

    ClearDraftVideosUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SetVideoUrl get() {
      return d.a.c_2.b(
          applicationComponent.clearDraftVideosUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UpdateDraftUseCaseProvider implements f.a.a_2<UpdateDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    UpdateDraftUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateDraftUseCase get() {
      return d.a.c_2.b(
          applicationComponent.updateDraftUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AvailableDraftUseCaseProvider implements f.a.a_2<GetDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    AvailableDraftUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetDraftUseCase get() {
      return d.a.c_2.b(
          applicationComponent.availableDraftUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
