/*
 * Wires the object graph for the donation updates screen and injects it into a
 * DonationUpdatesActivity. The Builder collects a DonationUpdatesModule and an
 * ApplicationComponent, and the private constructor calls initialize. initialize creates one
 * provider per dependency and wraps every module-backed one in DoubleCheck, so each object is
 * built once per component. inject resolves the presenter and the list view from these providers
 * and hands them to the activity's injector helpers. Three nested providers forward to the
 * ApplicationComponent and are not memoized.
 */
package com.zalnolin.scout.presentation.donation_updates.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesActivity;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesActivityInjector;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesAdapter;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesModel;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesPresenter;
import com.zalnolin.scout.presentation.donation_updates.DonationUpdatesView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.donation.GetProjectUpdatesUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDonationUpdatesComponent implements DonationUpdatesInjector.Injector {
  /**
   * Uncached bridge to the application component. repositoryProvider is memoized, so it calls this
   * bridge only once.
   */
  private Provider<GetProjectUpdatesUseCase> loaderProvider;

  private Provider<DonationUpdatesModel> repositoryProvider;

  private Provider<UpdateParcelPacker> updatesDetailsProvider;

  private Provider<ScoutNavigator> presenterProvider;

  private Provider<DonationUpdatesAdapter> modelProvider;

  private Provider<Context> contextProvider;

  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private Provider<DialogAndSnackbarHelper> adapterProvider;

  private Provider<DonationUpdatesView> listPresenterProvider;

  private Provider<AlbumRepository> configProvider;

  private Provider<DeleteAccountUseCase> settingsProvider;

  private Provider<ErrorHandler> controllerProvider;

  private Provider<DonationUpdatesPresenter> updatesViewProvider;

  private DaggerDonationUpdatesComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider field as it stands at that moment.
   * Every dependency must be assigned before the factory that uses it. Moving contextProvider
   * below itemDecorationProvider would pass in a null provider, and get() would then fail.
   */
  private void initialize(final Builder builder) {

    this.loaderProvider = new ApplicationLoaderProvider(builder.applicationComponent);

    // DoubleCheck caches the result of the first get(), so the model, navigator, list view and the
    // rest are single instances within this component.
    this.repositoryProvider =
        DoubleCheck.provider(RepositoryProvider.create(builder.donationUpdatesModule, loaderProvider));

    this.updatesDetailsProvider =
        DoubleCheck.provider(UpdatesDetailsProvider.create(builder.donationUpdatesModule));

    this.presenterProvider =
        DoubleCheck.provider(PresenterProvider.create(builder.donationUpdatesModule));

    this.modelProvider =
        DoubleCheck.provider(ModelProvider.create(builder.donationUpdatesModule));

    this.contextProvider =
        DoubleCheck.provider(ContextProvider.create(builder.donationUpdatesModule));

    this.itemDecorationProvider =
        DoubleCheck.provider(ItemDecorationProvider.create(builder.donationUpdatesModule, contextProvider));

    this.adapterProvider =
        DoubleCheck.provider(AdapterProvider.create(builder.donationUpdatesModule));

    this.listPresenterProvider =
        DoubleCheck.provider(ListPresenterProvider.create(
            builder.donationUpdatesModule, modelProvider, itemDecorationProvider, adapterProvider));

    // The config and settings bridges are not cached, so each get() asks the application component
    // again. controllerProvider is memoized, though, so each bridge is asked once per component.
    this.configProvider = new ApplicationConfigProvider(builder.applicationComponent);

    this.settingsProvider = new ApplicationSettingsProvider(builder.applicationComponent);

    this.controllerProvider =
        DoubleCheck.provider(ControllerProvider.create(
            builder.donationUpdatesModule,
            listPresenterProvider,
            configProvider,
            presenterProvider,
            settingsProvider));

    // Top of the graph. Resolving the presenter builds the model, parcel packer, navigator, error
    // handler and list view, and it reuses the cached navigator and list view that the error
    // handler already holds.
    this.updatesViewProvider =
        DoubleCheck.provider(UpdatesViewProvider.create(
            builder.donationUpdatesModule,
            repositoryProvider,
            updatesDetailsProvider,
            presenterProvider,
            controllerProvider,
            listPresenterProvider));
  }

  @Override
  public void inject(DonationUpdatesActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is injected first, and that step already creates the list view. init_view then
   * receives the same cached DonationUpdatesView, not a second one.
   */
  private DonationUpdatesActivity injectActivity(DonationUpdatesActivity instance) {
    DonationUpdatesActivityInjector.presenter(instance, updatesViewProvider.get());
    DonationUpdatesActivityInjector.init_view(instance, listPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DonationUpdatesModule donationUpdatesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException that names
     * its class, before any provider is created.
     */
    public DonationUpdatesInjector.Injector build() {
      if (donationUpdatesModule == null) {
        throw new IllegalStateException(DonationUpdatesModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDonationUpdatesComponent(this);
    }

    public Builder donationUpdatesModule(DonationUpdatesModule donationUpdatesModule) {
      // Null is rejected at once with NullPointerException, so build sees null only for a setter
      // that was never called.
      this.donationUpdatesModule = Preconditions.checkNotNull(donationUpdatesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwards to the application component's albumRepository on every get() and rejects a null with
   * NullPointerException.
   */
  private static class ApplicationConfigProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationConfigProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(applicationComponent.albumRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, here for the project updates use case that feeds
   * DonationUpdatesModel.
   */
  private static class ApplicationLoaderProvider implements Provider<GetProjectUpdatesUseCase> {
    private final ApplicationComponent applicationComponent;

    ApplicationLoaderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetProjectUpdatesUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.getProjectUpdatesUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the delete-account use case that provideController needs.
   */
  private static class ApplicationSettingsProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    ApplicationSettingsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(applicationComponent.deleteAccountUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
