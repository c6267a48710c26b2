/*
 * Supplies the single-select adapter for OrganizerListItem rows, keyed by Integer, by delegating
 * to FilterOrganizerModule.provideCache and rejecting a null result.
 */
package com.zalnolin.scout.presentation.filter_organizer.di;

import com.zalnolin.scout.presentation.filter_organizer.OrganizerListItem;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<SingleSelectAdapter<Integer, OrganizerListItem>> {
  private final FilterOrganizerModule module;

  public CacheFactory(FilterOrganizerModule module) {
    this.module = module;
  }

  public static Factory<SingleSelectAdapter<Integer, OrganizerListItem>> create(FilterOrganizerModule module) {
    return new CacheFactory(module);
  }

  @Override
  public SingleSelectAdapter<Integer, OrganizerListItem> get() {
    // Each call asks the module again, and provideCache builds a new adapter every time, so one
    // shared instance exists only because the component wraps this factory in DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
