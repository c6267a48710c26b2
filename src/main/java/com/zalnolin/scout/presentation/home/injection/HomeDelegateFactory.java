/*
 * Supplies the HomePresenter, the object that most of the home graph feeds into, by reading seven
 * providers and passing their values to HomeModule.provideHomeDelegate. It holds only providers,
 * so dependencies are built when get runs rather than when the factory is made. HomeComponentImpl
 * caches it with DoubleCheck, and the activity receives its presenter from here during injection.
 */
package com.zalnolin.scout.presentation.home.injection;

import com.zalnolin.scout.presentation.background.EventsTabReceiver;
import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.home.HomeFragment;
import com.zalnolin.scout.presentation.home.HomeModel;
import com.zalnolin.scout.presentation.home.HomePresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeDelegateFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<ScoutNavigator> presenterProvider;

  private final Provider<HomeModel> homePresenterProvider;

  private final Provider<MoreActionsPressedReceiver> backgroundJobProvider;

  private final Provider<EventsTabReceiver> backgroundTaskProvider;

  private final Provider<MoreActionReceiver> backgroundQueueProvider;

  private final Provider<HomeFragment> homeScreenProvider;

  private final Provider<ErrorHandler> homeCoordinatorProvider;

  /**
   * Stores providers only; the argument order mirrors provideHomeDelegate, so the two must change
   * together.
   */
  public HomeDelegateFactory(
      HomeModule module,
      Provider<ScoutNavigator> presenterProvider,
      Provider<HomeModel> homePresenterProvider,
      Provider<MoreActionsPressedReceiver> backgroundJobProvider,
      Provider<EventsTabReceiver> backgroundTaskProvider,
      Provider<MoreActionReceiver> backgroundQueueProvider,
      Provider<HomeFragment> homeScreenProvider,
      Provider<ErrorHandler> homeCoordinatorProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.backgroundJobProvider = backgroundJobProvider;
    this.backgroundTaskProvider = backgroundTaskProvider;
    this.backgroundQueueProvider = backgroundQueueProvider;
    this.homeScreenProvider = homeScreenProvider;
    this.homeCoordinatorProvider = homeCoordinatorProvider;
  }

  @Override
  public HomePresenter get() {
    // Reading these providers is what triggers construction of most of the graph: the HomeFragment
    // read here builds the adapter, manager and helper, and the ErrorHandler read after it reuses
    // that same cached HomeFragment. For example, on the first get both the sixth and the seventh
    // argument end up holding one HomeFragment instance. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeDelegate(
            presenterProvider.get(),
            homePresenterProvider.get(),
            backgroundJobProvider.get(),
            backgroundTaskProvider.get(),
            backgroundQueueProvider.get(),
            homeScreenProvider.get(),
            homeCoordinatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same wiring as the constructor; kept as the entry point HomeComponentImpl calls.
   */
  public static Factory<HomePresenter> create(
      HomeModule module,
      Provider<ScoutNavigator> presenterProvider,
      Provider<HomeModel> homePresenterProvider,
      Provider<MoreActionsPressedReceiver> backgroundJobProvider,
      Provider<EventsTabReceiver> backgroundTaskProvider,
      Provider<MoreActionReceiver> backgroundQueueProvider,
      Provider<HomeFragment> homeScreenProvider,
      Provider<ErrorHandler> homeCoordinatorProvider) {
    return new HomeDelegateFactory(
        module,
        presenterProvider,
        homePresenterProvider,
        backgroundJobProvider,
        backgroundTaskProvider,
        backgroundQueueProvider,
        homeScreenProvider,
        homeCoordinatorProvider);
  }
}
