/*
 * Supplies the SingleSelectAdapter of String keys and OriginalProjectListItem items by calling the
 * module's provideCache, wrapped as a Dagger Factory so the component can memoize the single
 * adapter it hands on to the view.
 */
package com.zalnolin.scout.presentation.select_original_project.di;

import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.select_original_project.OriginalProjectListItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<SingleSelectAdapter<String, OriginalProjectListItem>> {
  private final SelectOriginalProjectModule module;

  public CacheFactory(SelectOriginalProjectModule module) {
    this.module = module;
  }

  @Override
  public SingleSelectAdapter<String, OriginalProjectListItem> get() {
    // A null from provideCache throws NullPointerException with this message instead of reaching
    // the view.
    return Preconditions.checkNotNull(
        module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SingleSelectAdapter<String, OriginalProjectListItem>> create(
      SelectOriginalProjectModule module) {
    return new CacheFactory(module);
  }
}
