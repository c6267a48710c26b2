/*
 * Wires the RSVP actions bottom sheet. A Builder collects a PresenterModule and an
 * ApplicationComponent, the constructor builds a graph of providers, and inject hands the fragment
 * its presenter and view. The module-backed providers are wrapped in DoubleCheck, so each yields
 * one instance per component. The three nested providers instead ask the application component for
 * use cases and the repository on every get. Nothing is created until inject calls get on the
 * presenter provider, which pulls the choice model, view and error handler through their factories
 * in turn.
 */
package com.zalnolin.scout.presentation.injection2;

import app.logging.AlbumRepository;
import app.usecase.event2.BroadcastRsvpUseCase;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsBottomSheet;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsBottomSheetView;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsBottomSheet_MembersInjector;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsPresenter;
import com.zalnolin.scout.presentation.rsvp.RsvpChoiceModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPresenterComponent implements ScreenInjector.Injector {
  /**
   * Memoized, so the same view object goes to the error handler, to the presenter and to the
   * fragment's view field.
   */
  private Provider<RsvpActionsBottomSheetView> holderProvider;

  private Provider<DeleteAccountUseCase> sessionProvider;

  private Provider<ErrorHandler> controllerProvider;

  private Provider<RsvpChoiceModel> screenProvider;

  private Provider<ScoutNavigator> presenterProvider;

  private Provider<DialogAndSnackbarHelper> contextProvider;

  private Provider<BroadcastRsvpUseCase> storeProvider;

  private Provider<RsvpActionsPresenter> flowProvider;

  private Provider<AlbumRepository> configProvider;

  private DaggerPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider field values when it is created, so a
   * provider must be assigned before any factory that takes it, or that factory would hold null.
   * For example, holderProvider is set before controllerProvider, which is set before
   * flowProvider.
   */
  private void initialize(final Builder builder) {

    this.storeProvider = new StoreProvider(builder.applicationComponent);
    this.screenProvider =
        DoubleCheck.provider(ProvideStateFactory.create(builder.screenModule, storeProvider));
    this.contextProvider =
        DoubleCheck.provider(ProvideContextFactory.create(builder.screenModule));
    this.holderProvider =
        DoubleCheck.provider(ProvideHolderFactory.create(builder.screenModule, contextProvider));

    // The config, session and store providers are not memoized, so each get asks the application
    // component again. Here each of them is read only inside a memoized factory.
    this.configProvider = new ConfigProvider(builder.applicationComponent);

    this.presenterProvider =
        DoubleCheck.provider(ProvidePresenterFactory.create(builder.screenModule));
    this.sessionProvider = new SessionProvider(builder.applicationComponent);
    this.controllerProvider =
        DoubleCheck.provider(
            ProvideControllerFactory.create(
                builder.screenModule,
                holderProvider,
                configProvider,
                presenterProvider,
                sessionProvider));
    this.flowProvider =
        DoubleCheck.provider(
            ProvideFlowFactory.create(
                builder.screenModule, screenProvider, holderProvider, controllerProvider));
  }

  /**
   * The presenter is resolved first. That get builds the view through holderProvider, so the later
   * holderProvider.get returns that same cached view.
   */
  private RsvpActionsBottomSheet injectScreen(
      RsvpActionsBottomSheet instance) {
    RsvpActionsBottomSheet_MembersInjector.injectPresenter(instance, flowProvider.get());
    RsvpActionsBottomSheet_MembersInjector.injectView(instance, holderProvider.get());
    return instance;
  }

  @Override
  public void inject(RsvpActionsBottomSheet instance) {
    injectScreen(instance);
  }

  public static final class Builder {
    private PresenterModule screenModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both inputs are required. A missing one fails here, with the type's canonical name in the
     * message, rather than later during injection.
     */
    public ScreenInjector.Injector build() {
      if (screenModule == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPresenterComponent(this);
    }

    public Builder screenModule(PresenterModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }
  }

  /**
   * Supplies the delete-account use case from the application component. If that method returns
   * null, this throws NullPointerException with the given message.
   */
  private static class SessionProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    SessionProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.deleteAccountUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as SessionProvider, for the album repository.
   */
  private static class ConfigProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    ConfigProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.albumRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as SessionProvider, for the RSVP broadcast use case.
   */
  private static class StoreProvider implements Provider<BroadcastRsvpUseCase> {
    private final ApplicationComponent applicationComponent;

    StoreProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BroadcastRsvpUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.broadcastRsvpUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
