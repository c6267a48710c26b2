/*
 * Supplies the HostnameVerifier from SecurityModule.provideHostnameVerifier; the module is called
 * again on every get, and a null result throws a NullPointerException carrying the Dagger message.
 */
package com.zalnolin.scout.presentation.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.HostnameVerifier;

public final class HostnameVerifierFactory implements Factory<HostnameVerifier> {
  private final SecurityModule module;

  public HostnameVerifierFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifier get() {
    return Preconditions.checkNotNull(module.provideHostnameVerifier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HostnameVerifier> create(SecurityModule module) {
    return new HostnameVerifierFactory(module);
  }
}
