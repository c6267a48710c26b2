/*
 * Builds the EventFeedPresenter, the top of the chain assembled by this package. It combines an
 * RsvpReceiver, an EventFeedDataSource (the type InteractorFactory yields), a VisibleFeedView (the
 * type ControllerFactory yields) and an ErrorHandler through
 * ProjectsModule.provideProjectPresenter. A single get call can therefore cause the whole feed
 * graph below it to be resolved.
 */
package com.zalnolin.scout.presentation.injection.factory;

import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.feed3.EventFeedDataSource;
import com.zalnolin.scout.presentation.feed3.EventFeedPresenter;
import com.zalnolin.scout.presentation.feed3.VisibleFeedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProcessorFactory implements Factory<EventFeedPresenter> {
  private final ProjectsModule module;

  private final Provider<RsvpReceiver> backgroundProvider;

  private final Provider<EventFeedDataSource> dataProvider;

  private final Provider<VisibleFeedView> controllerProvider;

  private final Provider<ErrorHandler> eventProvider;

  /**
   * Providers are kept rather than their values, so nothing in the chain is built until a
   * presenter is requested.
   */
  public ProcessorFactory(ProjectsModule module, Provider<RsvpReceiver> backgroundProvider,
      Provider<EventFeedDataSource> dataProvider, Provider<VisibleFeedView> controllerProvider,
      Provider<ErrorHandler> eventProvider) {
    this.module = module;
    this.backgroundProvider = backgroundProvider;
    this.dataProvider = dataProvider;
    this.controllerProvider = controllerProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public EventFeedPresenter get() {
    // Resolution order is receiver, data source, view, then error handler. The view step alone
    // pulls in the adapter, scroll listener, dialog helper and page visibility.
    return Preconditions.checkNotNull(module.provideProjectPresenter(backgroundProvider.get(), dataProvider.get(), controllerProvider.get(), eventProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventFeedPresenter> create(ProjectsModule module,
      Provider<RsvpReceiver> backgroundProvider, Provider<EventFeedDataSource> dataProvider,
      Provider<VisibleFeedView> controllerProvider, Provider<ErrorHandler> eventProvider) {
    return new ProcessorFactory(module, backgroundProvider, dataProvider, controllerProvider, eventProvider);
  }
}
