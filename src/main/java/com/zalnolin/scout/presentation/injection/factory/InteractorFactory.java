/*
 * Assembles the EventFeedDataSource from five use cases: a ScoutFeedFlowUseCase, a
 * ProjectFeedUseCase, a CheckFilterScreen, a UserStatusUseCase and an RsvpToEventUseCase.
 * ProjectsModule.provideProjectsFeedPresenter does the actual construction. This factory only
 * resolves the providers when get is called and rejects a null result. The data source it yields
 * is one of the inputs ProcessorFactory uses to build the feed presenter.
 */
package com.zalnolin.scout.presentation.injection.factory;

import app.scout.feed.ProjectFeedUseCase;
import app.scout.feed.ScoutFeedFlowUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.userstatus.UserStatusUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import com.zalnolin.scout.presentation.feed3.EventFeedDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractorFactory implements Factory<EventFeedDataSource> {
  private final ProjectsModule module;

  private final Provider<ScoutFeedFlowUseCase> requestProvider;

  private final Provider<ProjectFeedUseCase> responseProvider;

  private final Provider<CheckFilterScreen> configProvider;

  private final Provider<UserStatusUseCase> settingsProvider;

  private final Provider<RsvpToEventUseCase> repositoryProvider;

  /**
   * Parameter names such as requestProvider or settingsProvider are unrelated to their types. The
   * constructor, create and get must keep the same type order, or the arguments would no longer
   * line up with provideProjectsFeedPresenter.
   */
  public InteractorFactory(ProjectsModule module, Provider<ScoutFeedFlowUseCase> requestProvider,
      Provider<ProjectFeedUseCase> responseProvider, Provider<CheckFilterScreen> configProvider,
      Provider<UserStatusUseCase> settingsProvider,
      Provider<RsvpToEventUseCase> repositoryProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.responseProvider = responseProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventFeedDataSource get() {
    // All five providers are called on every get, left to right. A provider that throws stops the
    // build before the module method runs.
    return Preconditions.checkNotNull(module.provideProjectsFeedPresenter(requestProvider.get(), responseProvider.get(), configProvider.get(), settingsProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventFeedDataSource> create(ProjectsModule module,
      Provider<ScoutFeedFlowUseCase> requestProvider,
      Provider<ProjectFeedUseCase> responseProvider,
      Provider<CheckFilterScreen> configProvider,
      Provider<UserStatusUseCase> settingsProvider,
      Provider<RsvpToEventUseCase> repositoryProvider) {
    // The static create mirrors the constructor one for one, so callers can obtain the factory
    // without naming the class.
    return new InteractorFactory(module, requestProvider, responseProvider, configProvider, settingsProvider, repositoryProvider);
  }
}
