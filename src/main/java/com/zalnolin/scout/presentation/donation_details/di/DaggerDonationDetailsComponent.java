/*
 * Builds the object graph for the donation details screen and injects it into
 * DonationDetailsActivity. Dependencies come from two inputs held by the Builder:
 * DonationDetailsModule, reached through per-binding factories, and ApplicationComponent, reached
 * through anonymous providers that forward to its methods. Every module-backed binding is wrapped
 * in DoubleCheck, so it is created once per component instance and shared. Every
 * ApplicationComponent binding is fetched again on each request. initialize constructs none of the
 * screen objects; the first inject pulls the presenter provider, and that in turn resolves every
 * binding it depends on.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsActivity;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsMembersInjector;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsModel;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsPresenter;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsView;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import app.logging.AlbumRepository;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.donation.GetDonationsProjectUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.share.ShareHelper;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Callers see only the Injector's inject method, and instances can be made only through Builder
 * because the constructor is private.
 */
public final class DaggerDonationDetailsComponent implements DonationDetailsInjector.Injector {
  /**
   * Each provider field is assigned once in initialize and never reassigned; what matters is the
   * order of assignment in initialize, not the order of these declarations.
   */
  private Provider<GetDonationsProjectUseCase> getDonationsProjectUseCaseProvider;

  private Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private Provider<TranslateUseCase> translateUseCaseProvider;

  private Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private Provider<FollowUserUseCase> followUserUseCaseProvider;

  private Provider<BlockUserUseCase> blockUserUseCaseProvider;

  private Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private Provider<GetNodeIdUseCase> getNodeIdUseCaseProvider;

  private Provider<ReadingListUpdateUseCase> readingListUpdateUseCaseProvider;

  /**
   * Filled from DonationDetailsPresenterFactory, which yields the DonationDetailsModel that the
   * presenter binding consumes.
   */
  private Provider<DonationDetailsModel> provideDonationDetailsModelProvider;

  private Provider<ScoutNavigator> provideNavigatorProvider;

  private Provider<DialogAndSnackbarHelper> provideDialogAndSnackbarHelperProvider;

  private Provider<TimeFormatter> timeFormatterProvider;

  private Provider<FragmentManager> provideFragmentManagerProvider;

  private Provider<DonationDetailsView> provideDonationDetailsViewProvider;

  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<DetailsActionsReceiver> detailsActionsReceiverProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ShareMessageFormatter> provideShareMessageFormatterProvider;

  private Provider<ShareHelper> provideShareHelperProvider;

  private Provider<DonationDetailsPresenter> providePresenterProvider;

  /**
   * All wiring happens in initialize, so the component is fully connected before anyone can call
   * inject.
   */
  private DaggerDonationDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order. Each factory's create captures the Provider
   * references it is given, so a provider must be assigned before any later line passes it on. For
   * example, moving the view assignment below the error handler would pass null in place of the
   * view provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each ApplicationComponent binding is wrapped in an anonymous Provider that forwards every
    // get to the matching component method without caching and rejects a null result. The same
    // shape repeats below for the use cases, TimeFormatter, AlbumRepository and
    // DetailsActionsReceiver.
    this.getDonationsProjectUseCaseProvider =
        new Provider<GetDonationsProjectUseCase>() {
          // Copying the component into a field ties this provider to the value present when the
          // graph is built. DonationDetailsInjector reuses one Builder, so a later
          // applicationComponent call on it does not affect an existing component.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public GetDonationsProjectUseCase get() {
            GetDonationsProjectUseCase returnValue =
                applicationComponent.getDonationsProjectUseCase();
            // A null from the parent component fails here at request time with
            // NullPointerException, rather than passing null into a constructor.
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    this.getUserLanguageUseCaseProvider =
        new Provider<GetUserLanguageUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public GetUserLanguageUseCase get() {
            GetUserLanguageUseCase returnValue =
                applicationComponent.getUserLanguageUseCase();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    this.translateUseCaseProvider =
        new Provider<TranslateUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TranslateUseCase get() {
            TranslateUseCase returnValue = applicationComponent.translateUseCase();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    this.userStatusUseCaseProvider =
        new Provider<UserStatusUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UserStatusUseCase get() {
            UserStatusUseCase returnValue = applicationComponent.userStatusUseCase();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    this.followUserUseCaseProvider =
        new Provider<FollowUserUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public FollowUserUseCase get() {
            FollowUserUseCase returnValue = applicationComponent.followUserUseCase();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    this.blockUserUseCaseProvider =
        new Provider<BlockUserUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public BlockUserUseCase get() {
            BlockUserUseCase returnValue = applicationComponent.blockUserUseCase();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    // This binding is what the model factory passes as the model's getMyUserIdUseCase argument.
    this.getUserIdUseCaseProvider =
        new Provider<GetUserIdUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public GetUserIdUseCase get() {
            GetUserIdUseCase returnValue = applicationComponent.getUserIdUseCase();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    this.getNodeIdUseCaseProvider =
        new Provider<GetNodeIdUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public GetNodeIdUseCase get() {
            GetNodeIdUseCase returnValue = applicationComponent.getNodeIdUseCase();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    this.readingListUpdateUseCaseProvider =
        new Provider<ReadingListUpdateUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ReadingListUpdateUseCase get() {
            ReadingListUpdateUseCase returnValue =
                applicationComponent.readingListUpdateUseCase();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    // DoubleCheck memoizes the model. The nine use-case providers are therefore each called once,
    // the first time the model is requested, and every later request in this component gets the
    // same model.
    this.provideDonationDetailsModelProvider =
        DoubleCheck.provider(
            DonationDetailsPresenterFactory.create(
                builder.donationDetailsModule,
                getDonationsProjectUseCaseProvider,
                getUserLanguageUseCaseProvider,
                translateUseCaseProvider,
                userStatusUseCaseProvider,
                followUserUseCaseProvider,
                blockUserUseCaseProvider,
                getUserIdUseCaseProvider,
                getNodeIdUseCaseProvider,
                readingListUpdateUseCaseProvider));

    // Cached because both the error handler and the presenter take a navigator; with DoubleCheck
    // they receive one shared instance.
    this.provideNavigatorProvider =
        DoubleCheck.provider(
            DonationDetailsNavigationFactory.create(builder.donationDetailsModule));

    // NavigatorFactory supplies the module's DialogAndSnackbarHelper; it is cached and consumed by
    // the view binding.
    this.provideDialogAndSnackbarHelperProvider =
        DoubleCheck.provider(NavigatorFactory.create(builder.donationDetailsModule));

    // Requested from ApplicationComponent each time the view binding is built; because the view is
    // cached, that happens once per component.
    this.timeFormatterProvider =
        new Provider<TimeFormatter>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TimeFormatter get() {
            TimeFormatter returnValue = applicationComponent.timeFormatter();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    // Cached per component and passed only to the view binding.
    this.provideFragmentManagerProvider =
        DoubleCheck.provider(
            FragmentManagerFactory.create(builder.donationDetailsModule));

    // A single cached view is shared three ways: the error handler, the presenter and the
    // activity's setView all receive this same object.
    this.provideDonationDetailsViewProvider =
        DoubleCheck.provider(
            DonationDetailsViewFactory.create(
                builder.donationDetailsModule,
                provideDialogAndSnackbarHelperProvider,
                timeFormatterProvider,
                provideFragmentManagerProvider));

    // AlbumRepository and the DeleteAccountUseCase below are consumed only by the error handler
    // binding.
    this.albumRepositoryProvider =
        new Provider<AlbumRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AlbumRepository get() {
            AlbumRepository returnValue = applicationComponent.albumRepository();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    this.deleteAccountUseCaseProvider =
        new Provider<DeleteAccountUseCase>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DeleteAccountUseCase get() {
            DeleteAccountUseCase returnValue =
                applicationComponent.deleteAccountUseCase();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    // Given the cached view and navigator providers, so the error handler holds the same view and
    // navigator instances as the presenter.
    this.provideErrorHandlerProvider =
        DoubleCheck.provider(
            DonationDetailsErrorHandlerFactory.create(
                builder.donationDetailsModule,
                provideDonationDetailsViewProvider,
                albumRepositoryProvider,
                provideNavigatorProvider,
                deleteAccountUseCaseProvider));

    // Fetched uncached from ApplicationComponent and consumed only by the presenter.
    this.detailsActionsReceiverProvider =
        new Provider<DetailsActionsReceiver>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DetailsActionsReceiver get() {
            DetailsActionsReceiver returnValue =
                applicationComponent.detailsActionsReceiver();
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    // The module returns the activity itself as this Context; it is cached and used only to build
    // the share message formatter.
    this.provideContextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.donationDetailsModule));

    // Start of the sharing chain: the context feeds the ShareMessageFormatter, which feeds the
    // ShareHelper below, and both are cached.
    this.provideShareMessageFormatterProvider =
        DoubleCheck.provider(
            DonationDetailsResourcesFactory.create(
                builder.donationDetailsModule, provideContextProvider));

    this.provideShareHelperProvider =
        DoubleCheck.provider(
            DonationDetailsSchedulerFactory.create(
                builder.donationDetailsModule, provideShareMessageFormatterProvider));

    // Root of the graph: the first get resolves every other binding through the providers above,
    // and DoubleCheck keeps the result as this component's single presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ViewFactory.create(
                builder.donationDetailsModule,
                provideDonationDetailsModelProvider,
                provideNavigatorProvider,
                provideErrorHandlerProvider,
                detailsActionsReceiverProvider,
                provideShareHelperProvider,
                provideDonationDetailsViewProvider));
  }

  /**
   * Repeated inject calls on one component reuse its cached bindings. DonationDetailsInjector
   * builds a new component per call, and each new component starts with no cached bindings.
   */
  @Override
  public void inject(DonationDetailsActivity activity) {
    injectDonationDetailsActivity(activity);
  }

  /**
   * The presenter is fetched before the view. Building the presenter already creates and caches
   * the view, so setView then receives that same instance rather than a second one.
   */
  private DonationDetailsActivity injectDonationDetailsActivity(
      DonationDetailsActivity instance) {
    DonationDetailsMembersInjector.setPresenter(
        instance, providePresenterProvider.get());
    DonationDetailsMembersInjector.setView(
        instance, provideDonationDetailsViewProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters may be called in any order and more than once,
   * with the last value winning, before build.
   */
  public static final class Builder {
    private DonationDetailsModule donationDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type if either input was never set,
     * so initialize can read both without checks.
     */
    public DonationDetailsInjector.Injector build() {
      if (donationDetailsModule == null) {
        throw new IllegalStateException(
            DonationDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDonationDetailsComponent(this);
    }

    /**
     * Rejects null immediately, so a null field in build can only mean this setter was never
     * called.
     */
    public Builder donationDetailsModule(DonationDetailsModule donationDetailsModule) {
      if (donationDetailsModule == null) {
        throw new NullPointerException();
      }
      this.donationDetailsModule = donationDetailsModule;
      return this;
    }

    /**
     * Same null rule as the module setter; DonationDetailsInjector calls this on every inject.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException();
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
