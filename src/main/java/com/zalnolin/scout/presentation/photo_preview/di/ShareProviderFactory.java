/*
 * Builds the PhotoShareMessageFormatter from the Context supplied by the context provider; in the
 * component that provider is cached, so the formatter gets the activity held by the module.
 */
package com.zalnolin.scout.presentation.photo_preview.di;

import android.content.Context;

import com.zalnolin.scout.presentation.photo_preview.PhotoShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareProviderFactory implements Factory<PhotoShareMessageFormatter> {
  private final PhotoPreviewModule module;

  private final Provider<Context> contextProvider;

  public ShareProviderFactory(PhotoPreviewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoShareMessageFormatter get() {
    // If the module returns null, the next line throws NullPointerException before a caching
    // wrapper can store anything.
    PhotoShareMessageFormatter provided = module.provideShareProvider(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PhotoShareMessageFormatter> create(
      PhotoPreviewModule module, Provider<Context> contextProvider) {
    return new ShareProviderFactory(module, contextProvider);
  }
}
