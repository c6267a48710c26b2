/*
 * Supplies a TimePickerHelper to the graph by calling the module's provideResourceProvider() on
 * every get(), keeping no instance of its own. A null result is turned into a
 * NullPointerException, so callers never receive null.
 */
package com.zalnolin.scout.presentation.create.di;

import com.zalnolin.scout.presentation.common.TimePickerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonWrapperProvidesFactory implements Factory<TimePickerHelper> {
  private final CreateModule module;

  public CommonWrapperProvidesFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public TimePickerHelper get() {
    return Preconditions.checkNotNull(
        module.provideResourceProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimePickerHelper> create(CreateModule module) {
    return new CommonWrapperProvidesFactory(module);
  }
}
