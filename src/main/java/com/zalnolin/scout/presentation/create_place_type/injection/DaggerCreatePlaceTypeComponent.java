/*
 * Dagger component for the place type selection screen. The builder takes a CreatePlaceTypeModule
 * and an ApplicationComponent, and initialize wraps the module's factories and the application
 * component's getters in providers, each fed the providers it depends on. inject then asks for the
 * presenter and the view and hands both to the activity through ActivityFieldInjector. The view
 * needs the dialog helper and the adapter. The error handler needs the view, navigation and two
 * application objects. The model needs the two draft use cases. The presenter needs the error
 * handler, navigation, model and view.
 */
package com.zalnolin.scout.presentation.create_place_type.injection;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_place_type.ActivityFieldInjector;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeActivity;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeModel;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypePresenter;
import com.zalnolin.scout.presentation.create_place_type.CreatePlaceTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.list2.PlaceTypeItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for one place type selection screen. Module-backed objects are scoped per instance
 * through DoubleCheck. Objects from the application component are requested from it again on each
 * get(), with no caching here.
 */
public final class DaggerCreatePlaceTypeComponent implements CreatePlaceTypeComponent.Injector {
  /**
   * Read only by the error handler's factory, like deleteAccountUseCaseProvider.
   */
  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * Passed to both the error handler and the presenter. Because the provider is scoped, both
   * receive the same navigator.
   */
  private Provider<ScoutNavigator> navigationProvider;

  private Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

  private Provider<SingleSelectAdapter<Integer, PlaceTypeItem>> adapterProvider;

  /**
   * One view instance is shared by the error handler, the presenter and the activity.
   */
  private Provider<CreatePlaceTypeView> viewProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  /**
   * This provider and updateDraftUseCaseProvider feed only the model.
   */
  private Provider<GetDraftUseCase> getDraftUseCaseProvider;

  private Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;

  private Provider<CreatePlaceTypeModel> modelProvider;

  private Provider<CreatePlaceTypePresenter> presenterProvider;

  /**
   * Only build() calls this, after it has checked both inputs.
   */
  private DaggerCreatePlaceTypeComponent(CreatePlaceTypeComponentBuilder builder) {
    initialize(builder);
  }

  public static CreatePlaceTypeComponentBuilder builder() {
    return new CreatePlaceTypeComponentBuilder();
  }

  /**
   * Order matters. Each provider field must be assigned before it is passed to a factory, since
   * factories capture the reference at creation.
   */
  private void initialize(final CreatePlaceTypeComponentBuilder builder) {
    this.albumRepositoryProvider = new AlbumRepositoryProvider(builder.applicationComponent);
    this.deleteAccountUseCaseProvider = new DeleteAccountUseCaseProvider(builder.applicationComponent);
    this.navigationProvider = DoubleCheck.provider(NavigationFactory.create(builder.createPlaceTypeModule));
    this.dialogCreatorProvider = DoubleCheck.provider(DialogCreatorFactory.create(builder.createPlaceTypeModule));
    this.adapterProvider = DoubleCheck.provider(PlaceTypeAdapterFactory.create(builder.createPlaceTypeModule));
    // The factory is given providers, not instances. Values are drawn from them when the view is
    // first requested.
    this.viewProvider = DoubleCheck.provider(PlaceTypeViewFactory.create(builder.createPlaceTypeModule, dialogCreatorProvider, adapterProvider));
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(builder.createPlaceTypeModule, viewProvider, albumRepositoryProvider, navigationProvider, deleteAccountUseCaseProvider));
    this.getDraftUseCaseProvider = new GetDraftUseCaseProvider(builder.applicationComponent);
    this.updateDraftUseCaseProvider = new UpdateDraftUseCaseProvider(builder.applicationComponent);
    this.modelProvider = DoubleCheck.provider(PlaceTypeModelFactory.create(builder.createPlaceTypeModule, getDraftUseCaseProvider, updateDraftUseCaseProvider));
    // Built last because it consumes four of the providers above.
    this.presenterProvider = DoubleCheck.provider(PlaceTypePresenterFactory.create(builder.createPlaceTypeModule, errorHandlerProvider, navigationProvider, modelProvider, viewProvider));
  }

  @Override
  public void inject(CreatePlaceTypeActivity activity) {
    // The instance returned by the helper is not needed here.
    injectCreatePlaceTypeActivity(activity);
  }

  private CreatePlaceTypeActivity injectCreatePlaceTypeActivity(CreatePlaceTypeActivity instance) {
    // Getting the presenter first builds the error handler, which builds the view. The next line
    // then receives that same scoped view, so the presenter, the handler and the activity all
    // share it.
    ActivityFieldInjector.injectPresenter(instance, presenterProvider.get());
    ActivityFieldInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(). The component reads them only in initialize, so setter
   * calls made after build() do not affect a component that is already built.
   */
  public static final class CreatePlaceTypeComponentBuilder {
    private CreatePlaceTypeModule createPlaceTypeModule;

    private ApplicationComponent applicationComponent;

    private CreatePlaceTypeComponentBuilder() {
    }

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming the
     * class, rather than later inside a provider.
     */
    public CreatePlaceTypeComponent.Injector build() {
      if (createPlaceTypeModule == null) {
        throw new IllegalStateException(CreatePlaceTypeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreatePlaceTypeComponent(this);
    }

    public CreatePlaceTypeComponentBuilder setCreatePlaceTypeModule(CreatePlaceTypeModule createPlaceTypeModule) {
      // A null argument throws a NullPointerException at once, so build() sees this field as null
      // only when the setter was never called.
      this.createPlaceTypeModule = Preconditions.checkNotNull(createPlaceTypeModule);
      return this;
    }

    public CreatePlaceTypeComponentBuilder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class AlbumRepositoryProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    AlbumRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      // A null from the application component throws a NullPointerException carrying this message.
      // Nothing is cached, so the check runs again on every get().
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
      // Same check for the account deletion use case, which only the error handler reads.
      return Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetDraftUseCaseProvider implements Provider<GetDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    GetDraftUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetDraftUseCase get() {
      // Same check; this provider is read only by the model factory.
      return Preconditions.checkNotNull(applicationComponent.getDraftUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UpdateDraftUseCaseProvider implements Provider<UpdateDraftUseCase> {
    private final ApplicationComponent applicationComponent;

    UpdateDraftUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateDraftUseCase get() {
      // Same check; this provider is also read only by the model factory.
      return Preconditions.checkNotNull(applicationComponent.updateDraftUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
