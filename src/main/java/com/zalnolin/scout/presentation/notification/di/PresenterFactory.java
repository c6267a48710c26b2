/*
 * Produces the notification screen's ErrorHandler by reading four providers and passing their
 * values to NotificationModule.provideNotificationPresenter. It keeps nothing itself; the
 * component wraps it in DoubleCheck, so the handler is built once per component.
 */
package com.zalnolin.scout.presentation.notification.di;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.notification.NotificationFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<ErrorHandler> {
  private final NotificationModule module;

  private final Provider<NotificationFragment> viewProvider;

  private final Provider<AlbumRepository> connectivityProvider;

  private final Provider<DeleteAccountUseCase> assetStoreProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  public PresenterFactory(NotificationModule module,
      Provider<NotificationFragment> viewProvider,
      Provider<AlbumRepository> connectivityProvider,
      Provider<DeleteAccountUseCase> assetStoreProvider,
      Provider<ScoutNavigator> navigatorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.connectivityProvider = connectivityProvider;
    this.assetStoreProvider = assetStoreProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ErrorHandler get() {
    // Java evaluates these arguments left to right, so the fragment is obtained first, then the
    // AlbumRepository, the DeleteAccountUseCase and the navigator. A null handler becomes a
    // NullPointerException.
    ErrorHandler provided = module.provideNotificationPresenter(viewProvider.get(), connectivityProvider.get(), assetStoreProvider.get(), navigatorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ErrorHandler> create(NotificationModule module,
      Provider<NotificationFragment> viewProvider, Provider<AlbumRepository> connectivityProvider,
      Provider<DeleteAccountUseCase> assetStoreProvider,
      Provider<ScoutNavigator> navigatorProvider) {
    // Mirrors the constructor and is how the component builds this factory.
    return new PresenterFactory(module, viewProvider, connectivityProvider, assetStoreProvider, navigatorProvider);
  }
}
