/*
 * Builds the object graph for the payment method screen and injects it into a
 * PaymentMethodActivity. The Builder collects a PaymentMethodModule and an ApplicationComponent.
 * initialize then wires one provider per dependency: three come straight from the application
 * component, and the rest come from the module's factories. Every module binding is wrapped in
 * DoubleCheck, so each is built at most once per component instance and then shared. As a result
 * the presenter, the error handler and the activity all receive the same view and navigator, and
 * inject hands the presenter and view to the activity.
 */
package com.zalnolin.scout.presentation.payment_method.di;

import com.zalnolin.scout.domain.model.RequestCreator;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.donate.DonationPaymentInfoParcelPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodActivity;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodActivityInjector;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodModel;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodPresenter;
import com.zalnolin.scout.presentation.payment_method.PaymentMethodView;
import app.logging.AlbumRepository;
import app.usecase.donation.InitialiseDonationUseCase;
import app.usecase.user.DeleteAccountUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPaymentMethodComponent implements PaymentMethodInjector.Injector {
  /**
   * Holds the InitialiseDonationUseCase binding. It is left unwrapped, like the other two
   * application-component providers, so every get() goes back to the application component.
   */
  private Provider<InitialiseDonationUseCase> appRepositoryProvider;

  private Provider<PaymentMethodModel> paymentMethodPresenterProvider;

  private Provider<ScoutNavigator> presenterProvider;

  private Provider<RequestCreator> requestCreatorProvider;

  private Provider<DonationPaymentInfoParcelPacker> donateProvider;

  private Provider<DialogAndSnackbarHelper> commonProvider;

  /**
   * Memoized view: the error handler, the presenter and the activity all get this one instance.
   */
  private Provider<PaymentMethodView> actionProvider;

  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private Provider<ErrorHandler> eventHandlerProvider;

  private Provider<PaymentMethodPresenter> controllerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerPaymentMethodComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: a provider must be assigned before it is passed to a later factory.
   * Otherwise the factory captures null and throws NullPointerException on its first get(). For
   * example, commonProvider must precede actionProvider, and four providers must precede
   * eventHandlerProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appRepositoryProvider =
        new InitialiseDonationUseCaseProvider(builder.applicationComponent);

    // DoubleCheck caches the first instance the factory returns and handles concurrent first
    // calls, so every later get() returns that same model.
    this.paymentMethodPresenterProvider =
        dagger.internal.DoubleCheck.provider(ProvideModelFactory.create(builder.paymentMethodModule, appRepositoryProvider));

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ProvidePresenterFactory.create(builder.paymentMethodModule));

    this.requestCreatorProvider =
        dagger.internal.DoubleCheck.provider(ProvideRequestCreatorFactory.create(builder.paymentMethodModule));

    this.donateProvider = dagger.internal.DoubleCheck.provider(ProvideDonateFactory.create(builder.paymentMethodModule));

    this.commonProvider = dagger.internal.DoubleCheck.provider(ProvideCommonFactory.create(builder.paymentMethodModule));

    this.actionProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideActionFactory.create(builder.paymentMethodModule, commonProvider));

    // Unwrapped, but it is read only by the memoized error handler factory, so it is called once
    // per component in practice.
    this.albumRepositoryProvider =
        new AlbumRepositoryProvider(builder.applicationComponent);

    this.deleteAccountUseCaseProvider =
        new DeleteAccountUseCaseProvider(builder.applicationComponent);

    // Gets the same view and navigator instances that the presenter receives, because both
    // providers are memoized above.
    this.eventHandlerProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideEventHandlerFactory.create(
                builder.paymentMethodModule, actionProvider, albumRepositoryProvider, presenterProvider,
                deleteAccountUseCaseProvider));

    this.controllerProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideControllerFactory.create(
                builder.paymentMethodModule,
                paymentMethodPresenterProvider,
                presenterProvider,
                requestCreatorProvider,
                donateProvider,
                eventHandlerProvider,
                actionProvider));
  }

  /**
   * controllerProvider.get() runs first and builds the whole graph, including the view. The
   * following actionProvider.get() returns that cached view, so the activity holds the very view
   * its presenter talks to.
   */
  private PaymentMethodActivity injectActivity(PaymentMethodActivity instance) {
    PaymentMethodActivityInjector.injectPresenter(
        instance, controllerProvider.get());

    PaymentMethodActivityInjector.injectView(instance, actionProvider.get());

    return instance;
  }

  @Override
  public void inject(PaymentMethodActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns the builder so calls
   * can chain. build() throws IllegalStateException naming the type that was never set, checking
   * the module before the application component.
   */
  public static final class Builder {
    private PaymentMethodModule paymentMethodModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public PaymentMethodInjector.Injector build() {
      if (paymentMethodModule == null) {
        throw new IllegalStateException(PaymentMethodModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentMethodComponent(this);
    }

    public Builder paymentMethodModule(PaymentMethodModule paymentMethodModule) {
      Preconditions.checkNotNull(paymentMethodModule);
      this.paymentMethodModule = paymentMethodModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      Preconditions.checkNotNull(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }
  }

  // Pulls the dependency from the application component, rejecting null.
  private static class InitialiseDonationUseCaseProvider implements Provider<InitialiseDonationUseCase> {
    private final ApplicationComponent applicationComponent;

    InitialiseDonationUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InitialiseDonationUseCase get() {
      InitialiseDonationUseCase useCase = applicationComponent.initialiseDonationUseCase();
      Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
      return useCase;
    }
  }

  /**
   * Same pattern as the provider above, applied to AlbumRepository.
   */
  private static class AlbumRepositoryProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    AlbumRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      AlbumRepository repository = applicationComponent.albumRepository();
      Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }
  }

  /**
   * Same pattern for DeleteAccountUseCase: a null from the application component throws
   * NullPointerException with the message below.
   */
  private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    DeleteAccountUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      DeleteAccountUseCase useCase = applicationComponent.deleteAccountUseCase();
      Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable component method");
      return useCase;
    }
  }
}
