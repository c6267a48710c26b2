package com.zalnolin.scout.presentation.comments.di;

import com.zalnolin.scout.presentation.comments.DateParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsStateFactory implements Factory<DateParser> {
  private final CommentsModule module;

  public CommentsStateFactory(CommentsModule module) {
    this.module = module;
  }

  @Override
  public DateParser get() {
    DateParser instance = module.provideState();
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateParser> create(CommentsModule module) {
    return new CommentsStateFactory(module);
  }
}
