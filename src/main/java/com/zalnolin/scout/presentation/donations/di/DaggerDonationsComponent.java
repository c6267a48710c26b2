/*
 * Wires the donations screen's objects together and injects them into a DonationsActivity. The
 * Builder collects a DonationsModule and an ApplicationComponent. build() checks both, and the
 * constructor runs initialize, which chains the factories into providers. Most providers are
 * wrapped in DoubleCheck, so each of those types is created once per component and shared; for
 * example, one DonationsView reaches the presenter, the ErrorHandler and the activity. Three
 * nested providers forward to the ApplicationComponent without caching.
 */
package com.zalnolin.scout.presentation.donations.di;

import android.content.Context;

import app.logging.AlbumRepository;
import app.share.ShareHelper;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.donation.GetDonationProjectsUseCase;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.donations.DonationsActivity;
import com.zalnolin.scout.presentation.donations.DonationsActivityInjector;
import com.zalnolin.scout.presentation.donations.DonationsAdapter;
import com.zalnolin.scout.presentation.donations.DonationsModel;
import com.zalnolin.scout.presentation.donations.DonationsPresenter;
import com.zalnolin.scout.presentation.donations.DonationsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDonationsComponent implements DonationsInjector.Component {
  private Provider<Context> contextProvider;

  private Provider<GetDonationProjectsUseCase> storageProvider;

  private Provider<DonationsModel> donationsProvider;

  private Provider<ShareMessageFormatter> shareIntentProvider;

  private Provider<ShareHelper> shareHelperProvider;

  private Provider<ScoutNavigator> viewProvider;

  private Provider<DonationsAdapter> donationsHelperProvider;

  private Provider<EndlessScrollListener> adapterProvider;

  private Provider<DialogAndSnackbarHelper> connectivityProvider;

  private Provider<DonationsView> donationsPresenterProvider;

  private Provider<AlbumRepository> settingsProvider;

  private Provider<DeleteAccountUseCase> analyticsProvider;

  private Provider<ErrorHandler> basePresenterProvider;

  private Provider<DonationsPresenter> activityPresenterProvider;

  private DaggerDonationsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes provideContext run once, so the formatter and the connectivity helper
    // share its result.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.donationsModule));
    // Not wrapped in DoubleCheck, so each get() asks the ApplicationComponent again, and that
    // component decides whether the use case is shared.
    this.storageProvider = new StorageProvider(builder.applicationComponent);
    // Each provider must be assigned before it is passed to a later factory. Factories capture the
    // field's current value, so moving a line below its consumer would store null and fail with
    // NullPointerException on the first get().
    this.donationsProvider =
        DoubleCheck.provider(DonationsModelFactory.create(builder.donationsModule, storageProvider));
    // The formatter depends on the cached context, and the next assignment feeds this formatter
    // into the ShareHelper provider.
    this.shareIntentProvider =
        DoubleCheck.provider(ShareHelperFactory.create(builder.donationsModule, contextProvider));
    this.shareHelperProvider =
        DoubleCheck.provider(ShareIntentFactory.create(builder.donationsModule, shareIntentProvider));
    this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.donationsModule));
    // DonationsAdapter needs both the cached ShareHelper and the cached navigator, so both
    // providers above must already be set.
    this.donationsHelperProvider =
        DoubleCheck.provider(
            DonationsBuilderFactory.create(builder.donationsModule, shareHelperProvider, viewProvider));
    this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(builder.donationsModule));
    this.connectivityProvider =
        DoubleCheck.provider(CommonPresenterFactory.create(builder.donationsModule, contextProvider));
    // The DonationsView built here is cached, so one instance goes to basePresenterProvider, to
    // activityPresenterProvider and to the activity's setView.
    this.donationsPresenterProvider =
        DoubleCheck.provider(
            DonationsPresenterFactory.create(
                builder.donationsModule, donationsHelperProvider, adapterProvider, connectivityProvider));
    // Like storageProvider, these two forward to the ApplicationComponent on every get().
    this.settingsProvider = new ServiceProvider(builder.applicationComponent);
    this.analyticsProvider = new HelperProvider(builder.applicationComponent);
    // The ErrorHandler receives the same navigator instance as the DonationsAdapter, because
    // viewProvider is shared and cached.
    this.basePresenterProvider =
        DoubleCheck.provider(
            BasePresenterFactory.create(
                builder.donationsModule,
                donationsPresenterProvider,
                settingsProvider,
                viewProvider,
                analyticsProvider));
    // Last in the chain because it depends on the model, ErrorHandler and view providers, which
    // must all be assigned above.
    this.activityPresenterProvider =
        DoubleCheck.provider(
            DonationsViewFactory.create(
                builder.donationsModule, donationsProvider, basePresenterProvider, donationsPresenterProvider));
  }

  /**
   * Repeated inject calls on one component reuse the cached presenter and view, so two activities
   * injected through the same component would receive the same instances.
   */
  @Override
  public void inject(DonationsActivity activity) {
    injectDonationsActivity(activity);
  }

  private DonationsActivity injectDonationsActivity(DonationsActivity instance) {
    // Resolving the presenter first triggers creation of the model, the ErrorHandler, the view and
    // their dependencies. The setView call then gets the DonationsView already cached for the
    // presenter.
    DonationsActivityInjector.setPresenter(instance, activityPresenterProvider.get());
    DonationsActivityInjector.setView(instance, donationsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DonationsModule donationsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one fails here with IllegalStateException naming
     * the class, rather than later with a NullPointerException inside a provider.
     */
    public DonationsInjector.Component build() {
      if (donationsModule == null) {
        throw new IllegalStateException(DonationsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDonationsComponent(this);
    }

    public Builder donationsModule(DonationsModule donationsModule) {
      // checkNotNull throws before the assignment, so passing null leaves any earlier value in
      // place.
      this.donationsModule = Preconditions.checkNotNull(donationsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the ApplicationComponent's getDonationProjectsUseCase to a Provider and rejects a null
   * result. ServiceProvider and HelperProvider do the same for albumRepository and
   * deleteAccountUseCase.
   */
  private static class StorageProvider implements Provider<GetDonationProjectsUseCase> {
    private final ApplicationComponent applicationComponent;

    StorageProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetDonationProjectsUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.getDonationProjectsUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    ServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.albumRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HelperProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    HelperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.deleteAccountUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
