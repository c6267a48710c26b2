/*
 * Builds and holds the objects for one audience selection screen, then places the presenter and
 * view into a CreateSelectAudienceActivity. Builder collects a CreateSelectAudienceModule and an
 * ApplicationComponent, and build creates the component, whose constructor wires every provider
 * once in initialize. Five nested providers reach into the application component for use cases and
 * the album repository. The module's factories are each wrapped in DoubleCheck and supply the
 * model, navigator, adapter, context, decoration, view, error handler and presenter. The view
 * provider is shared by the error handler, the presenter and inject, so within one component they
 * all draw on one cached view.
 */
package com.zalnolin.scout.presentation.create_select_audience.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.usecase.feed.GetAudiencesUseCase;
import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceActivity;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceActivityInjector;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceModel;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudiencePresenter;
import com.zalnolin.scout.presentation.create_select_audience.CreateSelectAudienceView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for one audience selection screen. Module-backed objects are scoped per instance
 * through DoubleCheck. Objects from the application component are requested from it again on each
 * get(), with no caching here.
 */
public final class DaggerCreateSelectAudienceComponent implements CreateSelectAudienceComponent.Injector {
  /**
   * Passed only to the model factory; each get calls updateDraftUseCase() on the application
   * component again.
   */
  private Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;

  private Provider<GetDraftUseCase> getDraftUseCaseProvider;

  private Provider<GetAudiencesUseCase> getAudiencesUseCaseProvider;

  /**
   * Cached, so the first get builds the model from the three use case providers and later gets
   * return that same model.
   */
  private Provider<CreateSelectAudienceModel> modelProvider;

  private Provider<ScoutNavigator> navigationProvider;

  /**
   * Passed to ItemDecorationFactory together with itemDecorationProvider when the view provider is
   * built.
   */
  private Provider<CheckableList> multiSelectAdapterProvider;

  private Provider<Context> contextProvider;

  /**
   * Built by ContextProviderFactory from the module and contextProvider, and used only to build
   * the view provider.
   */
  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private Provider<CreateSelectAudienceView> viewProvider;

  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * Built from the view, album repository, navigator and delete account providers, and then fed to
   * the presenter.
   */
  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<CreateSelectAudiencePresenter> presenterProvider;

  private DaggerCreateSelectAudienceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider field must be assigned before it is passed to a factory, since
   * factories capture the reference at creation.
   */
  private void initialize(final Builder builder) {
    // The application component's use case providers come first because ModelFactory takes all
    // three as arguments.
    this.updateDraftUseCaseProvider = new UpdateDraftUseCaseProvider(builder.applicationComponent);
    this.getDraftUseCaseProvider = new GetDraftUseCaseProvider(builder.applicationComponent);
    this.getAudiencesUseCaseProvider = new GetAudiencesUseCaseProvider(builder.applicationComponent);
    this.modelProvider = DoubleCheck.provider(ModelFactory.create(builder.module, updateDraftUseCaseProvider, getDraftUseCaseProvider, getAudiencesUseCaseProvider));
    this.navigationProvider = DoubleCheck.provider(NavigationFactory.create(builder.module));
    this.multiSelectAdapterProvider = DoubleCheck.provider(MultiSelectAdapterFactory.create(builder.module));
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.module));
    this.itemDecorationProvider = DoubleCheck.provider(ContextProviderFactory.create(builder.module, contextProvider));
    // The view depends on both the adapter and the decoration providers, so it must follow them.
    this.viewProvider = DoubleCheck.provider(ItemDecorationFactory.create(builder.module, multiSelectAdapterProvider, itemDecorationProvider));
    this.albumRepositoryProvider = new AlbumRepositoryProvider(builder.applicationComponent);
    this.deleteAccountUseCaseProvider = new DeleteAccountUseCaseProvider(builder.applicationComponent);
    // Needs the cached view and navigator providers from above plus the two application providers
    // made just before it.
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(builder.module, viewProvider, albumRepositoryProvider, navigationProvider, deleteAccountUseCaseProvider));
    // The presenter is the last step, since it takes the model, navigator, error handler and view
    // providers, all of which are set by now.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.module, modelProvider, navigationProvider, errorHandlerProvider, viewProvider));
  }

  @Override
  public void inject(CreateSelectAudienceActivity activity) {
    injectCreateSelectAudienceActivity(activity);
  }

  private CreateSelectAudienceActivity injectCreateSelectAudienceActivity(
      CreateSelectAudienceActivity instance) {
    // Because viewProvider is cached, the view injected on the next line is the single instance
    // this component hands out, whichever call reaches it first.
    CreateSelectAudienceActivityInjector.injectPresenter(instance, presenterProvider.get());
    CreateSelectAudienceActivityInjector.injectView(instance, viewProvider.get());
    // The returned instance is the argument itself, and inject ignores it.
    return instance;
  }

  public static final class Builder {
    /**
     * Source of all module-backed factories; once module(...) has been called it can no longer be
     * null.
     */
    private CreateSelectAudienceModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming the
     * class, rather than later inside a provider.
     */
    public CreateSelectAudienceComponent.Injector build() {
      if (module == null) {
        throw new IllegalStateException(CreateSelectAudienceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateSelectAudienceComponent(this);
    }

    public Builder module(CreateSelectAudienceModule module) {
      // checkNotNull rejects null at once with a NullPointerException, so build's own check only
      // catches a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Looks the use case up on the application component on every get, with no caching; checkNotNull
   * turns a null result into a NullPointerException carrying the message below.
   */
  private static class UpdateDraftUseCaseProvider implements Provider<UpdateDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    UpdateDraftUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateDraftUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.updateDraftUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetDraftUseCaseProvider implements Provider<GetDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    GetDraftUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetDraftUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.getDraftUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetAudiencesUseCaseProvider implements Provider<GetAudiencesUseCase> {
    private final ApplicationComponent applicationComponent;

    GetAudiencesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetAudiencesUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.getAudiencesUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same uncached pass-through pattern as the use case providers, and is used only by
   * the error handler factory.
   */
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

  private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    DeleteAccountUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
