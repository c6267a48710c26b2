/*
 * Adapts TokenIdModule.provideInstanceId to the Dagger Factory interface so the component can wrap
 * it in a caching provider.
 */
package com.zalnolin.scout.presentation.firebase_notifications.token_id.di;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenIdModule_ProvideInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final TokenIdModule module;

  public TokenIdModule_ProvideInstanceIdFactory(TokenIdModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstanceId get() {
    // Calls the module again on each get and turns a null result into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseInstanceId> create(TokenIdModule module) {
    return new TokenIdModule_ProvideInstanceIdFactory(module);
  }
}
