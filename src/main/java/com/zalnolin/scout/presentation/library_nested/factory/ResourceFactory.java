/*
 * Wraps the module's createShare, turning a ShareMessageFormatter into a ShareHelper. The
 * formatter type is what ContextServiceFactory produces, so when the two are wired together they
 * form a chain from Context to formatter to ShareHelper.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceFactory implements Factory<ShareHelper> {
  private final LibraryNestedModule module;

  private final Provider<ShareMessageFormatter> shareMessageFormatterProvider;

  public ResourceFactory(
      LibraryNestedModule module,
      Provider<ShareMessageFormatter> shareMessageFormatterProvider) {
    this.module = module;
    this.shareMessageFormatterProvider = shareMessageFormatterProvider;
  }

  public static Factory<ShareHelper> create(
      LibraryNestedModule module,
      Provider<ShareMessageFormatter> shareMessageFormatterProvider) {
    return new ResourceFactory(module, shareMessageFormatterProvider);
  }

  @Override
  public ShareHelper get() {
    // The formatter is fetched on each get, and a null ShareHelper throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.createShare(shareMessageFormatterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
