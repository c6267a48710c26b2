package com.zalnolin.scout.presentation.global_search.di;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

public final class ShareProvider implements d.a.b_2<ShareMessageFormatter> {
  private final GlobalSearchModule globalSearchModule;
  private final f.a.a_2<Context> contextProvider;

  public ShareProvider(
      GlobalSearchModule globalSearchModule, f.a.a_2<Context> contextProvider) {
    this.globalSearchModule = globalSearchModule;
    this.contextProvider = contextProvider;
  }

  public static d.a.b_2<ShareMessageFormatter> create(
      GlobalSearchModule globalSearchModule, f.a.a_2<Context> contextProvider) {
    return new ShareProvider(globalSearchModule, contextProvider);
  }

  /**
   * The context is requested on every get, and a new ShareMessageFormatter is built each time,
   * because provideShareHelper always constructs one.
   */
  @Override
  public ShareMessageFormatter get() {
    ShareMessageFormatter proxyProvideShareHelper =
        globalSearchModule.provideShareHelper(contextProvider.get());
    d.a.c_2.b(
        proxyProvideShareHelper, "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideShareHelper;
  }
}
