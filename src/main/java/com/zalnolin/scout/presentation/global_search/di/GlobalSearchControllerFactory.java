/*
 * Builds the GlobalSearchPresenter from seven values: the model, the navigator, the error handler,
 * three receivers from the background package, and the fragment. get() resolves each provider and
 * hands the values to the module's provideGlobalSearchPresenter. Each call resolves every provider
 * afresh and calls the module again, and the factory holds no state beyond the module and
 * providers set at construction. A null from the module becomes a NullPointerException, so callers
 * of get() never receive null. The static create method does the same as the constructor.
 */
package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.global_search.GlobalSearchFragment;
import com.zalnolin.scout.presentation.global_search.GlobalSearchModel;
import com.zalnolin.scout.presentation.global_search.GlobalSearchPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GlobalSearchControllerFactory implements Factory<GlobalSearchPresenter> {
  private final GlobalSearchModule module;

  private final Provider<GlobalSearchModel> interactorProvider;

  /**
   * Supplies the ScoutNavigator, the second argument to the module; the next four fields supply
   * the ErrorHandler, RsvpReceiver, MoreActionsPressedReceiver and MoreActionReceiver, in that
   * order.
   */
  private final Provider<ScoutNavigator> settingsRepositoryProvider;

  private final Provider<ErrorHandler> searchHistoryProvider;

  private final Provider<RsvpReceiver> syncSchedulerProvider;

  private final Provider<MoreActionsPressedReceiver> jobQueueProvider;

  private final Provider<MoreActionReceiver> taskRunnerProvider;

  /**
   * The fragment is itself resolved through a provider, so the presenter receives whatever
   * instance that provider yields at the moment get() runs.
   */
  private final Provider<GlobalSearchFragment> fragmentProvider;

  public GlobalSearchControllerFactory(GlobalSearchModule module,
      Provider<GlobalSearchModel> interactorProvider,
      Provider<ScoutNavigator> settingsRepositoryProvider,
      Provider<ErrorHandler> searchHistoryProvider,
      Provider<RsvpReceiver> syncSchedulerProvider,
      Provider<MoreActionsPressedReceiver> jobQueueProvider,
      Provider<MoreActionReceiver> taskRunnerProvider,
      Provider<GlobalSearchFragment> fragmentProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.searchHistoryProvider = searchHistoryProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.jobQueueProvider = jobQueueProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GlobalSearchPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order. This matters if any of them has side effects or needs another to be created first.
    // The order must also match the module method's parameter list.
    GlobalSearchPresenter result = module.provideGlobalSearchPresenter(interactorProvider.get(), settingsRepositoryProvider.get(), searchHistoryProvider.get(), syncSchedulerProvider.get(), jobQueueProvider.get(), taskRunnerProvider.get(), fragmentProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<GlobalSearchPresenter> create(GlobalSearchModule module,
      Provider<GlobalSearchModel> interactorProvider,
      Provider<ScoutNavigator> settingsRepositoryProvider,
      Provider<ErrorHandler> searchHistoryProvider,
      Provider<RsvpReceiver> syncSchedulerProvider,
      Provider<MoreActionsPressedReceiver> jobQueueProvider,
      Provider<MoreActionReceiver> taskRunnerProvider,
      Provider<GlobalSearchFragment> fragmentProvider) {
    return new GlobalSearchControllerFactory(module, interactorProvider, settingsRepositoryProvider, searchHistoryProvider, syncSchedulerProvider, jobQueueProvider, taskRunnerProvider, fragmentProvider);
  }
}
