/*
 * Factory that asks the module for a new LanguageAdapter on each get() and rejects null with
 * NullPointerException. The component caches its result, so the list view receives a single
 * adapter per component.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language.injection;

import com.zalnolin.scout.presentation.language.list.LanguageAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEndpointFactory implements Factory<LanguageAdapter> {
  private final SelectUserLanguageModule module;

  public ProvideEndpointFactory(SelectUserLanguageModule module) {
    this.module = module;
  }

  public static Factory<LanguageAdapter> create(SelectUserLanguageModule module) {
    return new ProvideEndpointFactory(module);
  }

  @Override
  public LanguageAdapter get() {
    LanguageAdapter instance = module.provideEndpoint();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
