/*
 * Builds the ErrorHandler for the projects screen. get() pulls one value from each of the four
 * injected providers, hands them to ProjectsModule.provideFeedPresenter and rejects a null result
 * with Dagger's NullPointerException. The providers are read only inside get(), so creating this
 * factory resolves nothing. In ProjectsComponent the view and navigator providers are memoized, so
 * the handler shares those instances with the other consumers in the same component.
 */
package com.zalnolin.scout.presentation.injection.factory;

import app.usecase.user.DeleteAccountUseCase;
import app.logging.AlbumRepository;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.feed3.VisibleFeedView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedPresenterProvider implements Factory<ErrorHandler> {
    private final ProjectsModule module;
    private final Provider<VisibleFeedView> projectViewProvider;
    private final Provider<AlbumRepository> schedulersProvider;
    private final Provider<ScoutNavigator> navigationProvider;
    private final Provider<DeleteAccountUseCase> settingsProvider;

    public FeedPresenterProvider(ProjectsModule module, Provider<VisibleFeedView> projectViewProvider, Provider<AlbumRepository> schedulersProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> settingsProvider) {
        this.module = module;
        this.projectViewProvider = projectViewProvider;
        this.schedulersProvider = schedulersProvider;
        this.navigationProvider = navigationProvider;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<ErrorHandler> create(ProjectsModule module, Provider<VisibleFeedView> projectViewProvider, Provider<AlbumRepository> schedulersProvider, Provider<ScoutNavigator> navigationProvider, Provider<DeleteAccountUseCase> settingsProvider) {
        return new FeedPresenterProvider(module, projectViewProvider, schedulersProvider, navigationProvider, settingsProvider);
    }

    @Override
    public ErrorHandler get() {
        // Argument order must match provideFeedPresenter(view, schedulers, navigation, settings).
        // The schedulers and settings providers query ApplicationComponent again on every call,
        // while the handler returned here is cached by the DoubleCheck wrapper in
        // ProjectsComponent.
        ErrorHandler handler = this.module.provideFeedPresenter((VisibleFeedView)this.projectViewProvider.get(), (AlbumRepository)this.schedulersProvider.get(), (ScoutNavigator)this.navigationProvider.get(), (DeleteAccountUseCase)this.settingsProvider.get());
        Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
