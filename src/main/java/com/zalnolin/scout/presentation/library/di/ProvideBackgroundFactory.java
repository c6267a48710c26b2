/*
 * Adapts LibraryModule.provideBackground to Dagger's Factory interface. Each get builds a new
 * MoreActionReceiver and turns a null result into a NullPointerException carrying the given
 * message. LibraryComponentImpl wraps this factory in DoubleCheck.
 */
package com.zalnolin.scout.presentation.library.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;

public final class ProvideBackgroundFactory implements Factory<MoreActionReceiver> {
  private final LibraryModule module;

  public ProvideBackgroundFactory(LibraryModule module) {
    this.module = module;
  }

  public static Factory<MoreActionReceiver> create(LibraryModule module) {
    return new ProvideBackgroundFactory(module);
  }

  @Override
  public MoreActionReceiver get() {
    return Preconditions.checkNotNull(
        module.provideBackground(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
