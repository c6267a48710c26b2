/*
 * Assembles the object graph for the topic selection screen and injects it into
 * CreateSelectTopicsActivity. Builder collects a CreateSelectTopicsModule and an
 * ApplicationComponent, and initialize then wires the providers. Nested classes forward eight
 * dependencies from the application component. The module's factories, each wrapped in
 * DoubleCheck, produce screen-local objects once per component. inject resolves the presenter
 * first, which cascades through the model, navigator, view and ErrorHandler, then gives the
 * activity the same cached view. Each build() creates a new component and therefore a fresh set of
 * cached objects.
 */
package com.zalnolin.scout.presentation.create_select_topics.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.usecase.feed.GetAllTopicsUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.GetPopularTopicsUseCase;
import app.domain.usecase.feed.GetRecommendedTopicsUseCase;
import app.domain.usecase.feed.GetSavedTopicsUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_topics.ActivityMembersInjector;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsActivity;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsModel;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsPresenter;
import com.zalnolin.scout.presentation.create_select_topics.CreateSelectTopicsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateSelectTopicsComponent implements CreateSelectTopicsInjection.Injector {
  /**
   * Each field's type, not its name, says what it yields. For example, contextProvider yields an
   * UpdateDraftUseCase and coordinatorProvider yields a CreateSelectTopicsView.
   */
  private Provider<UpdateDraftUseCase> contextProvider;
  private Provider<GetPopularTopicsUseCase> interactorProvider;
  private Provider<GetRecommendedTopicsUseCase> sessionProvider;
  private Provider<GetAllTopicsUseCase> preferencesProvider;
  private Provider<GetSavedTopicsUseCase> sessionProvider2;
  private Provider<GetDraftUseCase> sessionProvider3;
  private Provider<CreateSelectTopicsModel> presenterProvider;
  private Provider<ScoutNavigator> navigatorProvider;
  private Provider<CheckableList> selectionStateProvider;
  private Provider<Context> getActivityProvider;
  private Provider<RecyclerView.ItemDecoration> provideItemDecorationProvider;
  private Provider<CreateSelectTopicsView> coordinatorProvider;
  private Provider<AlbumRepository> albumRepositoryProvider;
  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;
  private Provider<ErrorHandler> controllerProvider;
  private Provider<CreateSelectTopicsPresenter> viewModelProvider;

  /**
   * Private, so instances only come from Builder.build(), which has already checked both inputs
   * for null.
   */
  private CreateSelectTopicsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the current field value, so a provider must be
   * assigned before any factory that depends on it. For example, moving the getActivityProvider
   * assignment below ItemDecorationFactory.create would capture null, and the failure would appear
   * only when the divider is first requested.
   */
  private void initialize(final Builder builder) {
    // These six are plain forwarders with no caching, so each get() calls the application
    // component again. They are read only inside the cached model factory, so in practice each
    // runs once per component.
    this.contextProvider =
        new ContextProvider(builder.applicationComponent);
    this.interactorProvider =
        new InteractorProvider(builder.applicationComponent);
    this.sessionProvider =
        new RepositoryProvider(builder.applicationComponent);
    this.preferencesProvider =
        new PreferencesProvider(builder.applicationComponent);
    this.sessionProvider2 =
        new SessionProvider(builder.applicationComponent);
    this.sessionProvider3 =
        new AnalyticsProvider(builder.applicationComponent);
    // DoubleCheck memoizes the first result, so every later get() on this field returns the same
    // CreateSelectTopicsModel.
    this.presenterProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                builder.module,
                contextProvider,
                interactorProvider,
                sessionProvider,
                preferencesProvider,
                sessionProvider2,
                sessionProvider3));
    // Cached navigator, shared by the ErrorHandler and the presenter.
    this.navigatorProvider =
        DoubleCheck.provider(NavigatorFactory.create(builder.module));
    // Cached selection state; the view receives this one CheckableList.
    this.selectionStateProvider =
        DoubleCheck.provider(SelectionStateFactory.create(builder.module));
    // The activity as Context, consumed only by the item decoration factory below.
    this.getActivityProvider =
        DoubleCheck.provider(ContextFactory.create(builder.module));
    this.provideItemDecorationProvider =
        DoubleCheck.provider(
            ItemDecorationFactory.create(builder.module, getActivityProvider));
    // One cached view, built from the cached selection state and divider. This single instance is
    // shared by the ErrorHandler, the presenter and the activity's view field.
    this.coordinatorProvider =
        DoubleCheck.provider(
            ListAdapterFactory.create(
                builder.module,
                selectionStateProvider,
                provideItemDecorationProvider));
    // Forwarders for the ErrorHandler's two application-level dependencies.
    this.albumRepositoryProvider =
        new ClockProvider(builder.applicationComponent);
    this.deleteAccountUseCaseProvider =
        new SettingsProvider(builder.applicationComponent);
    // navigatorProvider here is the same cached instance later passed to the presenter factory, so
    // both objects navigate through one ActivityNavigator.
    this.controllerProvider =
        DoubleCheck.provider(
            ControllerFactory.create(
                builder.module,
                coordinatorProvider,
                albumRepositoryProvider,
                navigatorProvider,
                deleteAccountUseCaseProvider));
    // Top of the graph: requesting it builds everything above that has not been built yet.
    this.viewModelProvider =
        DoubleCheck.provider(
            CoordinatorFactory.create(
                builder.module,
                presenterProvider,
                navigatorProvider,
                controllerProvider,
                coordinatorProvider));
  }

  /**
   * The presenter is injected first. Its construction already creates and caches the view, so the
   * second call returns that instance instead of building another.
   */
  private CreateSelectTopicsActivity injectCreateSelectTopicsActivity(
      CreateSelectTopicsActivity instance) {
    ActivityMembersInjector.injectPresenter(
        instance, viewModelProvider.get());
    ActivityMembersInjector.injectView(
        instance, coordinatorProvider.get());
    // Returns the instance it was given, now with both fields set.
    return instance;
  }

  /**
   * Calling this again on the same component injects the same cached presenter and view into the
   * given activity.
   */
  @Override
  public void inject(CreateSelectTopicsActivity activity) {
    injectCreateSelectTopicsActivity(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null immediately with a
   * NullPointerException, and build() reports any input that was never set.
   */
  public static final class Builder {
    private CreateSelectTopicsModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type, checking the module before the
     * application component.
     */
    public CreateSelectTopicsInjection.Injector build() {
      if (module == null) {
        throw new IllegalStateException(
            CreateSelectTopicsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Wiring happens in the constructor, so a successful build() has created every provider but
      // no screen objects yet; those appear on the first inject.
      return new CreateSelectTopicsComponent(this);
    }

    public Builder module(CreateSelectTopicsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The instance supplied here feeds all eight forwarding providers.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each nested provider below calls one ApplicationComponent method per get() and turns a null
   * result into a NullPointerException with the component-method message. None of them caches.
   */
  private static class ContextProvider implements Provider<UpdateDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateDraftUseCase get() {
      UpdateDraftUseCase provided = applicationComponent.updateDraftUseCase();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class InteractorProvider implements Provider<GetPopularTopicsUseCase> {
    private final ApplicationComponent applicationComponent;

    InteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetPopularTopicsUseCase get() {
      GetPopularTopicsUseCase provided = applicationComponent.getPopularTopicsUseCase();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class RepositoryProvider implements Provider<GetRecommendedTopicsUseCase> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetRecommendedTopicsUseCase get() {
      GetRecommendedTopicsUseCase provided = applicationComponent.getRecommendedTopicsUseCase();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class PreferencesProvider implements Provider<GetAllTopicsUseCase> {
    private final ApplicationComponent applicationComponent;

    PreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetAllTopicsUseCase get() {
      GetAllTopicsUseCase provided = applicationComponent.getAllTopicsUseCase();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class SessionProvider implements Provider<GetSavedTopicsUseCase> {
    private final ApplicationComponent applicationComponent;

    SessionProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetSavedTopicsUseCase get() {
      GetSavedTopicsUseCase provided = applicationComponent.getSavedTopicsUseCase();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class AnalyticsProvider implements Provider<GetDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    AnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetDraftUseCase get() {
      GetDraftUseCase provided = applicationComponent.getDraftUseCase();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class ClockProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    ClockProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository provided = applicationComponent.albumRepository();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class SettingsProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    SettingsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase provided = applicationComponent.deleteAccountUseCase();
      Preconditions.checkNotNull(
          provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
