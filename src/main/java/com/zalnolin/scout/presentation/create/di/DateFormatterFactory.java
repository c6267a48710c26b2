/*
 * Hands out the create screen's date formatter through CreateModule.provideDateFormatter. Each
 * get() builds a new formatter whose pattern comes from a string resource and whose locale is
 * English, and a null result throws NullPointerException.
 */
package com.zalnolin.scout.presentation.create.di;

import com.zalnolin.scout.presentation.common.CreateEventDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateFormatterFactory implements Factory<CreateEventDateFormatter> {
  private final CreateModule module;

  public DateFormatterFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public CreateEventDateFormatter get() {
    CreateEventDateFormatter provided = module.provideDateFormatter();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<CreateEventDateFormatter> create(CreateModule module) {
    return new DateFormatterFactory(module);
  }
}
