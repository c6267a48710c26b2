/*
 * Builds the VisibleFeedView from four dependencies: a FeedAdapter, an EndlessScrollListener, a
 * DialogAndSnackbarHelper and a PageVisibility. These are the same types that
 * DataPresenterFactory, CommonFactory and StateFactory produce in this package. get resolves all
 * four providers and hands them to ProjectsModule.provideProjectView, then null-checks the view it
 * returns.
 */
package com.zalnolin.scout.presentation.injection.factory;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.feed3.PageVisibility;
import com.zalnolin.scout.presentation.feed3.VisibleFeedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<VisibleFeedView> {
  private final ProjectsModule module;

  private final Provider<FeedAdapter> presenterProvider;

  private final Provider<EndlessScrollListener> viewProvider;

  private final Provider<DialogAndSnackbarHelper> commonProvider;

  private final Provider<PageVisibility> stateProvider;

  /**
   * Each provider is stored unresolved, so building the factory does no work; dependencies are
   * created only when get runs.
   */
  public ControllerFactory(ProjectsModule module, Provider<FeedAdapter> presenterProvider,
      Provider<EndlessScrollListener> viewProvider,
      Provider<DialogAndSnackbarHelper> commonProvider,
      Provider<PageVisibility> stateProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.commonProvider = commonProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public VisibleFeedView get() {
    // Java evaluates arguments left to right, so the adapter is resolved first, then the scroll
    // listener, the dialog helper and the page visibility. Any side effects in those providers
    // happen in that order on each call.
    return Preconditions.checkNotNull(module.provideProjectView(presenterProvider.get(), viewProvider.get(), commonProvider.get(), stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisibleFeedView> create(ProjectsModule module,
      Provider<FeedAdapter> presenterProvider, Provider<EndlessScrollListener> viewProvider,
      Provider<DialogAndSnackbarHelper> commonProvider, Provider<PageVisibility> stateProvider) {
    return new ControllerFactory(module, presenterProvider, viewProvider, commonProvider, stateProvider);
  }
}
