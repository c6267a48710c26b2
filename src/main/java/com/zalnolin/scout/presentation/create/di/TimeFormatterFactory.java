/*
 * Hands out the create screen's time formatter through CreateModule.provideTimeFormatter. Every
 * get() builds a new formatter whose pattern comes from the create_event_time_format resource with
 * an English locale, and a null result throws NullPointerException.
 */
package com.zalnolin.scout.presentation.create.di;

import com.zalnolin.scout.presentation.common.CreateEventTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeFormatterFactory implements Factory<CreateEventTimeFormatter> {
  private final CreateModule module;

  public TimeFormatterFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public CreateEventTimeFormatter get() {
    CreateEventTimeFormatter provided = module.provideTimeFormatter();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<CreateEventTimeFormatter> create(CreateModule module) {
    return new TimeFormatterFactory(module);
  }
}
