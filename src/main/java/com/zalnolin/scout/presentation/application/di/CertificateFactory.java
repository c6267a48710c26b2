/*
 * Supplies the Certificate from SecurityModule.provideCertificate, fetching a Context from its
 * provider on each get and passing it in.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.cert.Certificate;

import javax.inject.Provider;

public final class CertificateFactory implements Factory<Certificate> {
  private final SecurityModule module;

  private final Provider<Context> contextProvider;

  public CertificateFactory(SecurityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Certificate get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, and
    // nothing is cached, so each call asks the module for the certificate again.
    return Preconditions.checkNotNull(module.provideCertificate(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Certificate> create(SecurityModule module,
      Provider<Context> contextProvider) {
    return new CertificateFactory(module, contextProvider);
  }
}
