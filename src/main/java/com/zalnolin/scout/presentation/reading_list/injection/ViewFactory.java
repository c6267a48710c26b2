/*
 * Supplies a ReadingListView by calling ReadingListModule.provideView on each get(), raising
 * NullPointerException with a fixed message if the module returns null; ReadingListComponent
 * caches its first result.
 */
package com.zalnolin.scout.presentation.reading_list.injection;

import com.zalnolin.scout.presentation.reading_list.ReadingListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<ReadingListView> {
  private final ReadingListModule module;

  public ViewFactory(ReadingListModule module) {
    this.module = module;
  }

  @Override
  public ReadingListView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReadingListView> create(ReadingListModule module) {
    return new ViewFactory(module);
  }
}
