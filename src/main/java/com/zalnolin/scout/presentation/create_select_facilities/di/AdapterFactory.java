/*
 * Supplies the checkable list for the facility-selection screen by delegating to the module's
 * provideAdapter, as a Dagger Factory that the component wraps in DoubleCheck so one list is
 * reused.
 */
package com.zalnolin.scout.presentation.create_select_facilities.di;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<CheckableList> {
  private final CreateSelectFacilitiesModule module;

  public AdapterFactory(CreateSelectFacilitiesModule module) {
    this.module = module;
  }

  @Override
  public CheckableList get() {
    // Each call builds a new list through the module, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckableList> create(CreateSelectFacilitiesModule module) {
    return new AdapterFactory(module);
  }
}
