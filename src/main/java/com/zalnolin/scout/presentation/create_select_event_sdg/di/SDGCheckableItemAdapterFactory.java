/*
 * Supplies the CheckableList of SDGCheckableItem that the view is built with; each get() gets a
 * new empty list through the module, and the component caches one per graph.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import com.zalnolin.scout.domain.model.select_event_sdg.SDGCheckableItem;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SDGCheckableItemAdapterFactory implements Factory<CheckableList<SDGCheckableItem>> {
  private final CreateSelectEventSDGModule module;

  public SDGCheckableItemAdapterFactory(CreateSelectEventSDGModule module) {
    this.module = module;
  }

  @Override
  public CheckableList<SDGCheckableItem> get() {
    // A null list from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckableList<SDGCheckableItem>> create(CreateSelectEventSDGModule module) {
    return new SDGCheckableItemAdapterFactory(module);
  }
}
