/*
 * Supplies a KeyboardHider by calling CreateModule.provideCreateViewState, which wraps the
 * CreateActivity in a new KeyboardHider on every call; a null result would throw
 * NullPointerException with the fixed message.
 */
package com.zalnolin.scout.presentation.create.di;

import com.zalnolin.scout.presentation.create.KeyboardHider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateViewStateFactory implements Factory<KeyboardHider> {
  private final CreateModule module;

  public CreateViewStateFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public KeyboardHider get() {
    KeyboardHider provided = module.provideCreateViewState();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<KeyboardHider> create(CreateModule module) {
    return new CreateViewStateFactory(module);
  }
}
