/*
 * Builds the objects for one event type selection screen and places its view and presenter into a
 * CreateSelectEventTypeActivity. The Builder requires a CreateSelectEventTypeModule and an
 * ApplicationComponent, and the constructor then runs initialize, which wires each provider once
 * in dependency order. The module's factories are wrapped in DoubleCheck, so the navigator, dialog
 * helper, single-select adapter, view, error handler, model and presenter are each created at most
 * once per component. Four nested providers, by contrast, fetch the album repository and the draft
 * and account use cases from the application component on every get.
 */
package com.zalnolin.scout.presentation.create_select_event_type.injection;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeActivity;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeFieldInjector;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeModel;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypePresenter;
import com.zalnolin.scout.presentation.create_select_event_type.CreateSelectEventTypeView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_event_type.EventTypeListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for one event type selection screen. Module-backed objects are scoped per instance
 * through DoubleCheck. Objects from the application component are requested from it again on each
 * get(), with no caching here.
 */
public final class DaggerCreateSelectEventTypeComponent implements CreateSelectEventTypeComponent.Injector {
  private Provider<ScoutNavigator> navigationProvider;

  private Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

  /**
   * An adapter keyed by Integer over EventTypeListItem values; together with the dialog helper it
   * is all the view factory receives.
   */
  private Provider<SingleSelectAdapter<Integer, EventTypeListItem>> listAdapterProvider;

  /**
   * Shared by the error handler, the presenter and inject, so one cached view serves all of them.
   */
  private Provider<CreateSelectEventTypeView> viewProvider;

  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<GetDraftUseCase> getDraftUseCaseProvider;

  private Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;

  /**
   * ModelFactory receives only the get and update draft use case providers.
   */
  private Provider<CreateSelectEventTypeModel> modelProvider;

  private Provider<CreateSelectEventTypePresenter> presenterProvider;

  private DaggerCreateSelectEventTypeComponent(Builder builder) {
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
    // The navigation, dialog helper and adapter providers depend only on the module, so they come
    // first; the view needs the last two of them.
    this.navigationProvider = DoubleCheck.provider(NavigationFactory.create(builder.module));
    this.dialogCreatorProvider = DoubleCheck.provider(DialogCreatorFactory.create(builder.module));
    this.listAdapterProvider = DoubleCheck.provider(ListAdapterFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.module, dialogCreatorProvider, listAdapterProvider));
    this.albumRepositoryProvider = new AlbumRepositoryProvider(builder.applicationComponent);
    this.deleteAccountUseCaseProvider = new DeleteAccountUseCaseProvider(builder.applicationComponent);
    // Uses viewProvider and navigationProvider from above and the two application providers set
    // just before it, so it cannot move above any of them.
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(builder.module, viewProvider, albumRepositoryProvider, navigationProvider, deleteAccountUseCaseProvider));
    // The draft use case providers are needed only by the model, so they can be created after the
    // error handler.
    this.getDraftUseCaseProvider = new GetDraftUseCaseProvider(builder.applicationComponent);
    this.updateDraftUseCaseProvider = new UpdateDraftUseCaseProvider(builder.applicationComponent);
    this.modelProvider = DoubleCheck.provider(ModelFactory.create(builder.module, getDraftUseCaseProvider, updateDraftUseCaseProvider));
    // The presenter comes last because it consumes four cached providers that are built above it.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.module, navigationProvider, errorHandlerProvider, modelProvider, viewProvider));
  }

  @Override
  public void inject(CreateSelectEventTypeActivity createSelectEventTypeActivity) {
    injectCreateSelectEventTypeActivity(createSelectEventTypeActivity);
  }

  private CreateSelectEventTypeActivity injectCreateSelectEventTypeActivity(
      CreateSelectEventTypeActivity instance) {
    // The view is fetched before the presenter here; since both are cached and the presenter's
    // factory holds the same viewProvider, the order does not change which instances are injected.
    CreateSelectEventTypeFieldInjector.injectView(instance, viewProvider.get());
    CreateSelectEventTypeFieldInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * Holds the module given to module(...); build refuses to go on while it is null.
     */
    private CreateSelectEventTypeModule module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming the
     * class, rather than later inside a provider.
     */
    public CreateSelectEventTypeComponent.Injector build() {
      if (module == null) {
        throw new IllegalStateException(CreateSelectEventTypeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateSelectEventTypeComponent(this);
    }

    public Builder module(CreateSelectEventTypeModule module) {
      // Null is rejected here at once, so a later build can only fail because a setter was never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each get asks the application component again, and checkNotNull throws a NullPointerException
   * with the message below if the component returns null; nothing is cached.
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

  /**
   * Follows the same uncached pattern and feeds only the model factory.
   */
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
}
