/*
 * Supplies an OrganizersProvider through FilterOrganizerModule.provideScreenState, which takes no
 * inputs and returns a new instance.
 */
package com.zalnolin.scout.presentation.filter_organizer.di;

import com.zalnolin.scout.presentation.filter_organizer.OrganizersProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenStateFactory implements Factory<OrganizersProvider> {
  private final FilterOrganizerModule module;

  public ScreenStateFactory(FilterOrganizerModule module) {
    this.module = module;
  }

  public static Factory<OrganizersProvider> create(FilterOrganizerModule module) {
    return new ScreenStateFactory(module);
  }

  @Override
  public OrganizersProvider get() {
    // Without the component's DoubleCheck wrapper, each call would give the model a different
    // OrganizersProvider. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideScreenState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
