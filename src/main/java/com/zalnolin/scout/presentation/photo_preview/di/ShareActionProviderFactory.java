/*
 * Produces the ShareHelper by first resolving the message formatter from its provider and passing
 * it to the module. Each get asks the formatter provider again, so when that provider is cached,
 * as in the component, every helper built here shares one formatter.
 */
package com.zalnolin.scout.presentation.photo_preview.di;

import app.share.ShareHelper;

import com.zalnolin.scout.presentation.photo_preview.PhotoShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareActionProviderFactory implements Factory<ShareHelper> {
  private final PhotoPreviewModule module;

  private final Provider<PhotoShareMessageFormatter> formatterProvider;

  public ShareActionProviderFactory(
      PhotoPreviewModule module, Provider<PhotoShareMessageFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ShareHelper get() {
    // Resolving the formatter here, not in the constructor, defers building it until a ShareHelper
    // is first requested.
    ShareHelper provided = module.provideShareActionProvider(formatterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ShareHelper> create(
      PhotoPreviewModule module, Provider<PhotoShareMessageFormatter> formatterProvider) {
    return new ShareActionProviderFactory(module, formatterProvider);
  }
}
