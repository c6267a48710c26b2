package com.zalnolin.scout.presentation.link_preview.injection;

import com.zalnolin.scout.presentation.link_preview.LinkPreviewPresenter;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

public final class PresenterFactory implements b_2<LinkPreviewPresenter> {
  private final LinkPreviewModule module;

  private final a_2<ScoutNavigator> navigationProvider;

  private final a_2<LinkPreviewView> viewProvider;

  public PresenterFactory(LinkPreviewModule module,
      a_2<ScoutNavigator> navigationProvider,
      a_2<LinkPreviewView> viewProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinkPreviewPresenter get() {
    // Reads the navigator and view from their providers at call time; the message describes a null
    // result from providePresenter.
    return c_2.b(module.providePresenter(navigationProvider.get(), viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerLinkPreviewComponent uses this static create to build the factory.
   */
  public static b_2<LinkPreviewPresenter> create(LinkPreviewModule module,
      a_2<ScoutNavigator> navigationProvider,
      a_2<LinkPreviewView> viewProvider) {
    return new PresenterFactory(module, navigationProvider, viewProvider);
  }
}
