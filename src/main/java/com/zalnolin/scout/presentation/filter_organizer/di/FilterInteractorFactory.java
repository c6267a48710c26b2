/*
 * Assembles a FilterOrganizerModel from an OrganizersProvider and three use cases
 * (FilterOrganizerScreen, SetFilterOrganizer and UpdateFilterScreen) through
 * FilterOrganizerModule.provideFilterInteractor. In the component, the organizers provider comes
 * from the module and the three use cases come from the application component. get resolves all
 * four on each call.
 */
package com.zalnolin.scout.presentation.filter_organizer.di;

import app.filter.usecase.FilterOrganizerScreen;
import app.filter.usecase.SetFilterOrganizer;
import app.filter.usecase.UpdateFilterScreen;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerModel;
import com.zalnolin.scout.presentation.filter_organizer.OrganizersProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterInteractorFactory implements Factory<FilterOrganizerModel> {
  private final FilterOrganizerModule module;

  private final Provider<OrganizersProvider> screenStateProvider;

  private final Provider<FilterOrganizerScreen> repositoryProvider;

  private final Provider<SetFilterOrganizer> clientProvider;

  private final Provider<UpdateFilterScreen> preferencesProvider;

  /**
   * Only stores the providers and fetches nothing here, so building this factory never touches the
   * application component.
   */
  public FilterInteractorFactory(
      FilterOrganizerModule module,
      Provider<OrganizersProvider> screenStateProvider,
      Provider<FilterOrganizerScreen> repositoryProvider,
      Provider<SetFilterOrganizer> clientProvider,
      Provider<UpdateFilterScreen> preferencesProvider) {
    this.module = module;
    this.screenStateProvider = screenStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<FilterOrganizerModel> create(
      FilterOrganizerModule module,
      Provider<OrganizersProvider> screenStateProvider,
      Provider<FilterOrganizerScreen> repositoryProvider,
      Provider<SetFilterOrganizer> clientProvider,
      Provider<UpdateFilterScreen> preferencesProvider) {
    return new FilterInteractorFactory(
        module, screenStateProvider, repositoryProvider, clientProvider, preferencesProvider);
  }

  @Override
  public FilterOrganizerModel get() {
    // Arguments follow the module's parameter order, with screen state first, and the module then
    // reorders them for the FilterOrganizerModel constructor. Changing either signature means
    // checking both. A null model becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFilterInteractor(
            screenStateProvider.get(),
            repositoryProvider.get(),
            clientProvider.get(),
            preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
