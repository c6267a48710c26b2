/*
 * Builds the GlobalSearchModel from seven use cases: search, paged search, user status, the two
 * filter-screen ones, event RSVP and reading-list update. get() resolves each provider and passes
 * the values to the module's provideGlobalSearchModel. Each get() repeats both the resolution and
 * the module call, so any reuse of a model is not done by this factory. A null from the module
 * surfaces as NullPointerException.
 */
package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.global_search.GlobalSearchModel;
import app.usecase.event2.RsvpToEventUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.FilterScreenNames;
import app.readinglist.ReadingListUpdateUseCase;
import app.search.PagedSearchUseCase;
import app.search.SearchUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GlobalSearchInteractorFactory implements Factory<GlobalSearchModel> {
  private final GlobalSearchModule module;

  /**
   * Supplies the SearchUseCase. This and the next six fields hold one provider per parameter of
   * provideGlobalSearchModel, in the same order as the call in get().
   */
  private final Provider<SearchUseCase> dataStoreProvider;

  private final Provider<PagedSearchUseCase> syncStoreProvider;

  private final Provider<UserStatusUseCase> clockProvider;

  private final Provider<CheckFilterScreen> schedulerProvider;

  private final Provider<FilterScreenNames> settingsProvider;

  private final Provider<RsvpToEventUseCase> loggerProvider;

  private final Provider<ReadingListUpdateUseCase> cacheProvider;

  public GlobalSearchInteractorFactory(GlobalSearchModule module,
      Provider<SearchUseCase> dataStoreProvider, Provider<PagedSearchUseCase> syncStoreProvider,
      Provider<UserStatusUseCase> clockProvider, Provider<CheckFilterScreen> schedulerProvider,
      Provider<FilterScreenNames> settingsProvider, Provider<RsvpToEventUseCase> loggerProvider,
      Provider<ReadingListUpdateUseCase> cacheProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.syncStoreProvider = syncStoreProvider;
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsProvider = settingsProvider;
    this.loggerProvider = loggerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GlobalSearchModel get() {
    // Provider calls run left to right, SearchUseCase first and ReadingListUpdateUseCase last.
    // Reordering parameters in the module requires the same reordering here. Java type checking
    // flags a swap only between different types, and all seven types here differ.
    GlobalSearchModel result = module.provideGlobalSearchModel(dataStoreProvider.get(), syncStoreProvider.get(), clockProvider.get(), schedulerProvider.get(), settingsProvider.get(), loggerProvider.get(), cacheProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static Factory<GlobalSearchModel> create(GlobalSearchModule module,
      Provider<SearchUseCase> dataStoreProvider, Provider<PagedSearchUseCase> syncStoreProvider,
      Provider<UserStatusUseCase> clockProvider, Provider<CheckFilterScreen> schedulerProvider,
      Provider<FilterScreenNames> settingsProvider, Provider<RsvpToEventUseCase> loggerProvider,
      Provider<ReadingListUpdateUseCase> cacheProvider) {
    return new GlobalSearchInteractorFactory(module, dataStoreProvider, syncStoreProvider, clockProvider, schedulerProvider, settingsProvider, loggerProvider, cacheProvider);
  }
}
