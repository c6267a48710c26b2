package com.zalnolin.scout.presentation.comments.di;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.comments.CommentsPresenter;
import com.zalnolin.scout.presentation.comments.CommentsRepository;
import com.zalnolin.scout.presentation.comments.CommentsView;
import com.zalnolin.scout.presentation.comments.DateParser;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsViewModelFactory implements Factory<CommentsPresenter> {
  private final CommentsModule module;

  /**
   * Provider fields map to provideViewModel parameters by generic type; for example
   * executorProvider yields the MoreActionsPressedReceiver and workerProvider the
   * MoreActionReceiver.
   */
  private final Provider<CommentsRepository> interactorProvider;

  private final Provider<ScoutNavigator> schedulerProvider;

  private final Provider<ErrorHandler> dispatcherProvider;

  private final Provider<DateParser> stateProvider;

  private final Provider<MoreActionsPressedReceiver> executorProvider;

  private final Provider<MoreActionReceiver> workerProvider;

  private final Provider<CommentsView> routerProvider;

  public CommentsViewModelFactory(CommentsModule module,
      Provider<CommentsRepository> interactorProvider,
      Provider<ScoutNavigator> schedulerProvider,
      Provider<ErrorHandler> dispatcherProvider, Provider<DateParser> stateProvider,
      Provider<MoreActionsPressedReceiver> executorProvider,
      Provider<MoreActionReceiver> workerProvider, Provider<CommentsView> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stateProvider = stateProvider;
    this.executorProvider = executorProvider;
    this.workerProvider = workerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CommentsPresenter get() {
    // Argument order follows provideViewModel: repository, ScoutNavigator, ErrorHandler,
    // DateParser, MoreActionsPressedReceiver, MoreActionReceiver, CommentsView. The two receiver
    // types differ, so swapping them would not compile. Providers run left to right, so an
    // exception from one skips the rest.
    CommentsPresenter instance = module.provideViewModel(interactorProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), stateProvider.get(), executorProvider.get(), workerProvider.get(), routerProvider.get());
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same parameters in the same order as the constructor.
   */
  public static Factory<CommentsPresenter> create(CommentsModule module,
      Provider<CommentsRepository> interactorProvider,
      Provider<ScoutNavigator> schedulerProvider,
      Provider<ErrorHandler> dispatcherProvider, Provider<DateParser> stateProvider,
      Provider<MoreActionsPressedReceiver> executorProvider,
      Provider<MoreActionReceiver> workerProvider, Provider<CommentsView> routerProvider) {
    return new CommentsViewModelFactory(module, interactorProvider, schedulerProvider, dispatcherProvider, stateProvider, executorProvider, workerProvider, routerProvider);
  }
}
