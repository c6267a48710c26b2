/*
 * Builds and wires the object graph for the notifications settings screen, then injects its
 * presenter and view into a NotificationsSettingsActivity. The Builder collects a
 * NotificationsSettingsModule and an ApplicationComponent. initialize() turns them into providers:
 * use cases and the AlbumRepository come straight from the ApplicationComponent, while the
 * module-built objects are wrapped in DoubleCheck so that each is created once per component.
 * inject() then resolves the top of the graph. Because factories keep the provider references they
 * are handed, providers must be assigned in dependency order.
 */
package com.zalnolin.scout.presentation.notifications_settings.di;

import app.logging.AlbumRepository;
import app.usecase.notificationsettings.NotificationsSettingsUseCase;
import app.usecase.notificationsettings.UpdateNotificationsSettingsUseCase;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.application.di.ApplicationComponent;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsActivity;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsActivityMembersInjector;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsModel;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsPresenter;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationsSettingsComponent implements NotificationsSettingsInjector.Injector {
  /**
   * Fetched from the ApplicationComponent on every get() and not cached here, unlike the
   * module-built providers below.
   */
  private Provider<NotificationsSettingsUseCase> notificationsSettingsUseCaseProvider;

  private Provider<UpdateNotificationsSettingsUseCase> updateNotificationsSettingsUseCaseProvider;

  /**
   * Cached supplier of the DialogAndSnackbarHelper built from the module's activity.
   */
  private Provider<DialogAndSnackbarHelper> activityProvider;

  /**
   * Cached, so the presenter, the ErrorHandler and the activity's injected view all share one
   * NotificationsSettingsView.
   */
  private Provider<NotificationsSettingsView> editProfileInteractorProvider;

  /**
   * Cached ActivityNavigator, shared by the ErrorHandler and the presenter.
   */
  private Provider<ScoutNavigator> activityControllerProvider;

  private Provider<ErrorHandler> activityViewStateProvider;

  private Provider<AlbumRepository> editProfilePresenterProvider;

  private Provider<DeleteAccountUseCase> activityViewProvider;

  private Provider<NotificationsSettingsModel> settingsFragmentPresenterProvider;

  /**
   * Top of the graph: resolving it pulls in the model, view, ErrorHandler and navigator.
   */
  private Provider<NotificationsSettingsPresenter> settingsFragmentControllerProvider;

  private NotificationsSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory stores the provider it receives, so a provider used before
   * its own assignment would be captured as null. The first get() on the factory would then fail
   * with a NullPointerException.
   */
  private void initialize(final Builder builder) {

    this.notificationsSettingsUseCaseProvider =
        new SchedulerProvider1(builder.applicationComponent);

    this.updateNotificationsSettingsUseCaseProvider =
        new SchedulerProvider2(builder.applicationComponent);

    // DoubleCheck builds the model on the first get() and returns that same instance afterwards.
    this.settingsFragmentPresenterProvider =
        DoubleCheck.provider(
            SettingsPresenterFactory.create(
                builder.notificationsSettingsModule,
                this.notificationsSettingsUseCaseProvider,
                this.updateNotificationsSettingsUseCaseProvider));

    this.activityProvider =
        DoubleCheck.provider(ViewFactory.create(builder.notificationsSettingsModule));

    // Needs activityProvider assigned just above, because the factory keeps that reference.
    this.editProfileInteractorProvider =
        DoubleCheck.provider(
            ScreenPresenterFactory.create(
                builder.notificationsSettingsModule, this.activityProvider));

    this.editProfilePresenterProvider =
        new SchedulerProvider(builder.applicationComponent);

    this.activityControllerProvider =
        DoubleCheck.provider(ProviderFactory.create(builder.notificationsSettingsModule));

    this.activityViewProvider =
        new DeleteAccountUseCaseProvider(builder.applicationComponent);

    // The ErrorHandler combines the cached view and navigator with the uncached AlbumRepository
    // and DeleteAccountUseCase providers.
    this.activityViewStateProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                builder.notificationsSettingsModule,
                this.editProfileInteractorProvider,
                this.editProfilePresenterProvider,
                this.activityControllerProvider,
                this.activityViewProvider));

    // Assigned last because it depends on the model, view, ErrorHandler and navigator providers
    // created above.
    this.settingsFragmentControllerProvider =
        DoubleCheck.provider(
            SettingsControllerFactory.create(
                builder.notificationsSettingsModule,
                this.settingsFragmentPresenterProvider,
                this.editProfileInteractorProvider,
                this.activityViewStateProvider,
                this.activityControllerProvider));
  }

  /**
   * Fetching the presenter first creates the view inside the cached provider. The second get()
   * then returns that same view object, so the activity and its presenter work on one instance.
   */
  private NotificationsSettingsActivity injectNotificationsSettingsActivity(
      NotificationsSettingsActivity instance) {
    NotificationsSettingsActivityMembersInjector.injectPresenter(
        instance, settingsFragmentControllerProvider.get());
    NotificationsSettingsActivityMembersInjector.injectView(
        instance, editProfileInteractorProvider.get());
    return instance;
  }

  @Override
  public void inject(NotificationsSettingsActivity activity) {
    injectNotificationsSettingsActivity(activity);
  }

  public static final class Builder {
    private NotificationsSettingsModule notificationsSettingsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required. The first one still missing is named in the
     * IllegalStateException message.
     */
    public NotificationsSettingsInjector.Injector build() {
      if (notificationsSettingsModule == null) {
        throw new IllegalStateException(
            NotificationsSettingsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new NotificationsSettingsComponent(this);
    }

    /**
     * A null argument throws a NullPointerException here at once, so build() only ever sees a
     * non-null value or an unset field.
     */
    public Builder notificationsSettingsModule(
        NotificationsSettingsModule notificationsSettingsModule) {
      this.notificationsSettingsModule =
          Preconditions.checkNotNull(notificationsSettingsModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each get() asks the ApplicationComponent again. A null result becomes a NullPointerException
   * carrying the given message.
   */
  private static class DeleteAccountUseCaseProvider implements Provider<DeleteAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    DeleteAccountUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeleteAccountUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.deleteAccountUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulerProvider implements Provider<AlbumRepository> {
    private final ApplicationComponent applicationComponent;

    SchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlbumRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.albumRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulerProvider1
      implements Provider<NotificationsSettingsUseCase> {
    private final ApplicationComponent applicationComponent;

    SchedulerProvider1(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationsSettingsUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.notificationsSettingsUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulerProvider2
      implements Provider<UpdateNotificationsSettingsUseCase> {
    private final ApplicationComponent applicationComponent;

    SchedulerProvider2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateNotificationsSettingsUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.updateNotificationsSettingsUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
