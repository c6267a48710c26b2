/*
 * Builds the ErrorHandler for the organization screen from the view, the AlbumRepository, the
 * navigator and the DeleteAccountUseCase. It stores four providers and resolves them only inside
 * get(), then passes the values to SelectOrganizationModule.provideSelectionPresenter. The
 * component gives it the cached view and navigator providers, so the ErrorHandler works on the
 * same view and navigator as the presenter, while the repository and the use case come uncached
 * from the application component on each get().
 */
package com.zalnolin.scout.presentation.select_organization.injection;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_organization.SelectOrganizationView;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectionPresenterFactory implements Factory<ErrorHandler> {
  private final SelectOrganizationModule module;

  private final Provider<SelectOrganizationView> organizationControllerProvider;

  /**
   * Supplies the AlbumRepository, the second argument of provideSelectionPresenter.
   */
  private final Provider<AlbumRepository> settingsProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  private final Provider<DeleteAccountUseCase> repositoryProvider;

  public SelectionPresenterFactory(SelectOrganizationModule module,
      Provider<SelectOrganizationView> organizationControllerProvider,
      Provider<AlbumRepository> settingsProvider, Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> repositoryProvider) {
    this.module = module;
    this.organizationControllerProvider = organizationControllerProvider;
    this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ErrorHandler get() {
    // Argument order must match the module method (view, repository, navigator, use case); a null
    // ErrorHandler raises a NullPointerException.
    return Preconditions.checkNotNull(module.provideSelectionPresenter(organizationControllerProvider.get(), settingsProvider.get(), navigatorProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(SelectOrganizationModule module,
      Provider<SelectOrganizationView> organizationControllerProvider,
      Provider<AlbumRepository> settingsProvider, Provider<ScoutNavigator> navigatorProvider,
      Provider<DeleteAccountUseCase> repositoryProvider) {
    return new SelectionPresenterFactory(module, organizationControllerProvider, settingsProvider, navigatorProvider, repositoryProvider);
  }
}
