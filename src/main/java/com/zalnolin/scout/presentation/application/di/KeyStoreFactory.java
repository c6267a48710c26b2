/*
 * Supplies the KeyStore that SecurityModule.provideKeyStore builds from a Certificate, so the
 * certificate provider is the only input this factory needs.
 */
package com.zalnolin.scout.presentation.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.inject.Provider;

public final class KeyStoreFactory implements Factory<KeyStore> {
  private final SecurityModule module;

  private final Provider<Certificate> certificateProvider;

  public KeyStoreFactory(SecurityModule module, Provider<Certificate> certificateProvider) {
    this.module = module;
    this.certificateProvider = certificateProvider;
  }

  @Override
  public KeyStore get() {
    // The certificate is requested from its provider on each get before the module builds the
    // store; a null store throws NullPointerException.
    return Preconditions.checkNotNull(module.provideKeyStore(certificateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyStore> create(SecurityModule module,
      Provider<Certificate> certificateProvider) {
    return new KeyStoreFactory(module, certificateProvider);
  }
}
