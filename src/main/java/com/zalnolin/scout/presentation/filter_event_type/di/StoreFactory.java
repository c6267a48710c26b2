/*
 * Builds the screen's FilterEventTypeModel from three filter use cases: EventTypeFilter,
 * SetEventType and SaveFilterScreen. Each is fetched from its provider and passed in that order to
 * FilterEventTypeModule.provideStore. In DaggerFilterEventTypeComponent these providers forward to
 * the application component without caching, but the resulting model is cached, so the use cases
 * are requested once per component.
 */
package com.zalnolin.scout.presentation.filter_event_type.di;

import app.filter.usecase.EventTypeFilter;
import app.filter.usecase.SaveFilterScreen;
import app.filter.usecase.SetEventType;

import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreFactory implements Factory<FilterEventTypeModel> {
  private final FilterEventTypeModule module;

  private final Provider<EventTypeFilter> repositoryProvider;

  private final Provider<SetEventType> resourcesProvider;

  private final Provider<SaveFilterScreen> preferencesProvider;

  public StoreFactory(
      FilterEventTypeModule module,
      Provider<EventTypeFilter> repositoryProvider,
      Provider<SetEventType> resourcesProvider,
      Provider<SaveFilterScreen> preferencesProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FilterEventTypeModel get() {
    FilterEventTypeModel provided =
        module.provideStore(repositoryProvider.get(), resourcesProvider.get(), preferencesProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<FilterEventTypeModel> create(
      FilterEventTypeModule module,
      Provider<EventTypeFilter> repositoryProvider,
      Provider<SetEventType> resourcesProvider,
      Provider<SaveFilterScreen> preferencesProvider) {
    return new StoreFactory(module, repositoryProvider, resourcesProvider, preferencesProvider);
  }
}
