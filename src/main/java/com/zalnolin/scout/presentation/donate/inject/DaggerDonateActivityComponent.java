/*
 * Builds the object graph behind the donate screen and injects a DonateActivity from it. A builder
 * collects a DonateActivityModule and an ApplicationComponent, and the constructor runs
 * initialize. initialize adapts application-level use cases into plain providers and stacks the
 * module's factories on top of them. On inject, the activity receives a DonatePresenter and a
 * DonateActivity2 from cached providers, so its view is the same instance the presenter and
 * ErrorHandler were built with. Each component owns its own cache, so a new component means a new
 * presenter, view and helpers.
 */
package com.zalnolin.scout.presentation.donate.inject;

import app.auth.OAuthManager;
import app.auth.UserProfileUseCase;
import app.logging.AlbumRepository;
import app.usecase.donation.GetDonationTokenUseCase;
import app.usecase.donation.GetDonationsProjectUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonateActivity;
import com.zalnolin.scout.presentation.donate.DonateActivity2;
import com.zalnolin.scout.presentation.donate.DonateModel;
import com.zalnolin.scout.presentation.donate.DonatePresenter;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerDonateActivityComponent implements DonateActivityInjector.Injector {
  private Provider<GetDonationsProjectUseCase> dataProvider;

  private Provider<UserStatusUseCase> settingsProvider;

  private Provider<GetDonationTokenUseCase> configProvider;

  private Provider<UserProfileUseCase> userProvider;

  private Provider<DonateModel> donatePresenterModel;

  private Provider<ScoutNavigator> basePresenter;

  private Provider<DonationPaymentInfoParcelPacker> donateRenderer;

  private Provider<DialogAndSnackbarHelper> commonPresenter;

  private Provider<DonateActivity2> donateRouter;

  private Provider<AlbumRepository> analyticsProvider;

  private Provider<DeleteAccountUseCase> componentProvider;

  private Provider<ErrorHandler> donateAnalytics;

  private Provider<OAuthManager> serviceProvider;

  /**
   * Top of the graph: its first get() reaches every other provider field in this class through the
   * factories.
   */
  private Provider<DonatePresenter> donateController;

  private DaggerDonateActivityComponent(DonateActivityComponentBuilder builder) {
    initialize(builder);
  }

  public static DonateActivityComponentBuilder builder() {
    return new DonateActivityComponentBuilder();
  }

  // Module-provided objects are wrapped in DoubleCheck so each is created once per component.
  private void initialize(final DonateActivityComponentBuilder builder) {
    // Application-level objects come through thin adapter providers that call the
    // ApplicationComponent on every get() without caching.
    this.dataProvider = new DataProvider(builder.applicationComponent);
    this.settingsProvider = new ConfigProvider(builder.applicationComponent);
    this.configProvider = new ViewProvider(builder.applicationComponent);
    this.userProvider = new SessionProvider(builder.applicationComponent);
    // Order matters here: each factory stores the provider references it is given, so an input
    // must be assigned first. Moving a line above its inputs would capture null and fail with
    // NullPointerException at the first get().
    this.donatePresenterModel =
        DoubleCheck.provider(DonatePresenterModelFactory.create(builder.donateModule, dataProvider, settingsProvider, configProvider, userProvider));
    this.basePresenter = DoubleCheck.provider(BasePresenterFactory.create(builder.donateModule));
    this.donateRenderer = DoubleCheck.provider(DonateRendererFactory.create(builder.donateModule));
    this.commonPresenter = DoubleCheck.provider(CommonPresenterFactory.create(builder.donateModule));
    // donateRouter is the only user of commonPresenter, so the DialogAndSnackbarHelper inside
    // DonateActivity2 is the single cached helper.
    this.donateRouter = DoubleCheck.provider(DonateRouterFactory.create(builder.donateModule, commonPresenter));
    this.analyticsProvider = new UserProvider(builder.applicationComponent);
    this.componentProvider = new ComponentDependencyProvider(builder.applicationComponent);
    // ErrorHandler receives the same cached DonateActivity2 and ScoutNavigator that the presenter
    // receives later.
    this.donateAnalytics =
        DoubleCheck.provider(DonateAnalyticsFactory.create(builder.donateModule, donateRouter, analyticsProvider, basePresenter, componentProvider));
    this.serviceProvider = new ApplicationServiceProvider(builder.applicationComponent);
    // Built last because it needs donatePresenterModel, basePresenter, donateRenderer,
    // donateAnalytics, serviceProvider and donateRouter. The first get() creates the whole chain,
    // and later calls return the same DonatePresenter.
    this.donateController =
        DoubleCheck.provider(DonateControllerFactory.create(builder.donateModule, donatePresenterModel, basePresenter, donateRenderer, donateAnalytics, serviceProvider, donateRouter));
  }

  /**
   * Getting the presenter first already creates and caches DonateActivity2 through
   * DonateControllerFactory, so the view set next is that same instance, not a second one.
   */
  private DonateActivity injectActivity(DonateActivity activity) {
    com.zalnolin.scout.presentation.donate.DonateActivityInjector.setPresenter(activity, donateController.get());
    com.zalnolin.scout.presentation.donate.DonateActivityInjector.setDonateView(activity, donateRouter.get());
    return activity;
  }

  @Override
  public void inject(DonateActivity activity) {
    injectActivity(activity);
  }

  /**
   * Adapts ApplicationComponent.oAuthManager to a Provider used only by DonateControllerFactory.
   * Like the other nested providers, it turns a null from the component into a
   * NullPointerException instead of passing null into the graph.
   */
  private static class ApplicationServiceProvider implements Provider<OAuthManager> {
    private final ApplicationComponent applicationComponent;

    ApplicationServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OAuthManager get() {
      OAuthManager oAuthManager = applicationComponent.oAuthManager();
      if (oAuthManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return oAuthManager;
    }
  }

  /**
   * Reads deleteAccountUseCase from the application component on each get(); only
   * DonateAnalyticsFactory uses it.
   */
  private static class ComponentDependencyProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    ComponentDependencyProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase deleteAccountUseCase = applicationComponent.deleteAccountUseCase();
      if (deleteAccountUseCase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return deleteAccountUseCase;
    }
  }

  /**
   * Reads albumRepository from the application component on each get(); only
   * DonateAnalyticsFactory uses it.
   */
  private static class UserProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    UserProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository albumRepository = applicationComponent.albumRepository();
      if (albumRepository == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return albumRepository;
    }
  }

  /**
   * Reads userProfileUseCase on each get(); it is the fourth input of DonateModel.
   */
  private static class SessionProvider implements Provider<UserProfileUseCase> {
    private final ApplicationComponent applicationComponent;

    SessionProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserProfileUseCase get() {
      UserProfileUseCase userProfileUseCase = applicationComponent.userProfileUseCase();
      if (userProfileUseCase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return userProfileUseCase;
    }
  }

  /**
   * Reads getDonationTokenUseCase on each get(); it is the third input of DonateModel.
   */
  private static class ViewProvider implements Provider<GetDonationTokenUseCase> {
    private final ApplicationComponent applicationComponent;

    ViewProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetDonationTokenUseCase get() {
      GetDonationTokenUseCase getDonationTokenUseCase = applicationComponent.getDonationTokenUseCase();
      if (getDonationTokenUseCase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return getDonationTokenUseCase;
    }
  }

  /**
   * Reads userStatusUseCase on each get(); it is the second input of DonateModel.
   */
  private static class ConfigProvider implements Provider<UserStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    ConfigProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserStatusUseCase get() {
      UserStatusUseCase userStatusUseCase = applicationComponent.userStatusUseCase();
      if (userStatusUseCase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return userStatusUseCase;
    }
  }

  /**
   * Reads getDonationsProjectUseCase on each get(); it is the first input of DonateModel.
   */
  private static class DataProvider implements Provider<GetDonationsProjectUseCase> {
    private final ApplicationComponent applicationComponent;

    DataProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetDonationsProjectUseCase get() {
      GetDonationsProjectUseCase getDonationsProjectUseCase = applicationComponent.getDonationsProjectUseCase();
      if (getDonationsProjectUseCase == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return getDonationsProjectUseCase;
    }
  }

  /**
   * Collects the two required inputs. The setters reject null at once with NullPointerException,
   * and build rejects an unset input with IllegalStateException, so a component never starts
   * without both.
   */
  public static final class DonateActivityComponentBuilder {
    private DonateActivityModule donateModule;

    private ApplicationComponent applicationComponent;

    private DonateActivityComponentBuilder() {}

    /**
     * Returns this for chaining; a second call replaces the stored component.
     */
    public DonateActivityComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException();
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * The builder is not reset after building, so calling build again makes a second, independent
     * component with its own cached objects over the same module.
     */
    public DonateActivityInjector.Injector build() {
      if (donateModule == null) {
        throw new IllegalStateException(DonateActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDonateActivityComponent(this);
    }

    public DonateActivityComponentBuilder donateModule(DonateActivityModule donateModule) {
      if (donateModule == null) {
        throw new NullPointerException();
      }
      this.donateModule = donateModule;
      return this;
    }
  }
}
