/*
 * Builds an ErrorHandler through the module's provideEventView from four inputs: the
 * EventDetailsFragment, an AlbumRepository, a ScoutNavigator and a DeleteAccountUseCase. The
 * fragment type is what DetailsEventScreenFactory produces. The resulting ErrorHandler type is the
 * first dependency of DetailsEventCoordinatorFactory.
 */
package com.zalnolin.scout.presentation.details_event.f;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;
import com.zalnolin.scout.presentation.details_event.EventDetailsFragment;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationPresenterFactory implements Factory<ErrorHandler> {
  private final DetailsEventModule module;

  private final Provider<EventDetailsFragment> eventDetailsFragmentProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<ScoutNavigator> scoutNavigatorProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * Stores the providers only. None of the four inputs is requested until get().
   */
  public NavigationPresenterFactory(
      DetailsEventModule module,
      Provider<EventDetailsFragment> eventDetailsFragmentProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.module = module;
    this.eventDetailsFragmentProvider = eventDetailsFragmentProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.scoutNavigatorProvider = scoutNavigatorProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  /**
   * Equivalent to the constructor, returning Factory<ErrorHandler>.
   */
  public static Factory<ErrorHandler> create(
      DetailsEventModule module,
      Provider<EventDetailsFragment> eventDetailsFragmentProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ScoutNavigator> scoutNavigatorProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new NavigationPresenterFactory(module, eventDetailsFragmentProvider, albumRepositoryProvider, scoutNavigatorProvider, deleteAccountUseCaseProvider);
  }

  @Override
  public ErrorHandler get() {
    // Providers resolve left to right: fragment, album repository, navigator, then delete-account
    // use case. If the fragment provider throws, the other three are never asked. Each get()
    // repeats all four lookups and calls provideEventView again.
    ErrorHandler result = module.provideEventView(eventDetailsFragmentProvider.get(), albumRepositoryProvider.get(), scoutNavigatorProvider.get(), deleteAccountUseCaseProvider.get());
    // A null handler from provideEventView fails here with NullPointerException.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
