/*
 * Builds the presenter through the module from a navigator and a view taken from the given
 * providers on each get. Because the component caches both of those providers, every get reuses
 * the same navigator and view. The component caches this factory's result too.
 */
package com.zalnolin.scout.presentation.link_preview.injection;

import com.zalnolin.scout.presentation.link_preview.LinkPreviewPresenter;
import com.zalnolin.scout.presentation.link_preview.LinkPreviewView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<LinkPreviewPresenter> {
  private final LinkPreviewModule module;

  private final Provider<ScoutNavigator> navigationProvider;

  private final Provider<LinkPreviewView> viewProvider;

  public PresenterFactory(LinkPreviewModule module,
      Provider<ScoutNavigator> navigationProvider,
      Provider<LinkPreviewView> viewProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinkPreviewPresenter get() {
    // Both providers are read at call time, not when the factory is built. A null presenter throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(navigationProvider.get(), viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that the component uses to wire this factory with its cached providers.
   */
  public static Factory<LinkPreviewPresenter> create(LinkPreviewModule module,
      Provider<ScoutNavigator> navigationProvider,
      Provider<LinkPreviewView> viewProvider) {
    return new PresenterFactory(module, navigationProvider, viewProvider);
  }
}
