/*
 * Produces an ErrorHandler by asking the module's providePresenter for one. It first resolves the
 * view, AlbumRepository, navigator and DeleteAccountUseCase from the four providers it holds. The
 * factory itself caches nothing; the component wraps it in DoubleCheck to get a single instance.
 */
package com.zalnolin.scout.presentation.notifications_settings.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.notifications_settings.NotificationsSettingsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<ErrorHandler> {
  private final NotificationsSettingsModule module;

  private final Provider<NotificationsSettingsView> viewProvider;

  private final Provider<AlbumRepository> loggerProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<DeleteAccountUseCase> signOutUserProvider;

  public PresenterFactory(
      NotificationsSettingsModule module,
      Provider<NotificationsSettingsView> viewProvider,
      Provider<AlbumRepository> loggerProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> signOutUserProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.signOutUserProvider = signOutUserProvider;
  }

  public static Factory<ErrorHandler> create(
      NotificationsSettingsModule module,
      Provider<NotificationsSettingsView> viewProvider,
      Provider<AlbumRepository> loggerProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> signOutUserProvider) {
    return new PresenterFactory(
        module, viewProvider, loggerProvider, navigatorProvider, signOutUserProvider);
  }

  /**
   * The four providers are resolved in argument order on each call, and then the module builds a
   * new ErrorHandler. A null from the module becomes a NullPointerException with the given
   * message.
   */
  @Override
  public ErrorHandler get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(),
            loggerProvider.get(),
            navigatorProvider.get(),
            signOutUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
