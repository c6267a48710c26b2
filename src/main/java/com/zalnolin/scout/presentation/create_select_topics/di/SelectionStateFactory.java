/*
 * Supplies the screen's CheckableList by calling the module's provideSelectionState, which returns
 * a new empty list. A null result is rejected with a NullPointerException. The component caches
 * the result, so the view receives one list per component.
 */
package com.zalnolin.scout.presentation.create_select_topics.di;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectionStateFactory implements Factory<CheckableList> {
  private final CreateSelectTopicsModule module;

  public SelectionStateFactory(CreateSelectTopicsModule module) {
    this.module = module;
  }

  @Override
  public CheckableList get() {
    CheckableList provided = module.provideSelectionState();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<CheckableList> create(CreateSelectTopicsModule module) {
    return new SelectionStateFactory(module);
  }
}
