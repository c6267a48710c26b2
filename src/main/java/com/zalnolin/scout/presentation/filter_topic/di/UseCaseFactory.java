/*
 * Produces the screen's ErrorHandler by passing four dependencies to the module: the
 * FilterTopicView, AlbumRepository, ScoutNavigator and DeleteAccountUseCase. The component gives
 * it memoized view and navigator providers, so the handler shares those with the presenter. The
 * repository and use case come directly from the ApplicationComponent each time get() runs.
 */
package com.zalnolin.scout.presentation.filter_topic.di;

import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseFactory implements Factory<ErrorHandler> {
    private final FilterTopicModule module;

    /**
     * Stored unresolved; the view is created only when get() first asks for it, which in the
     * component happens while the presenter is being built.
     */
    private final Provider<FilterTopicView> routerProvider;

    private final Provider<AlbumRepository> schedulerProvider;

    private final Provider<ScoutNavigator> navigatorProvider;

    private final Provider<DeleteAccountUseCase> contextProvider;

    public UseCaseFactory(
            FilterTopicModule module,
            Provider<FilterTopicView> routerProvider,
            Provider<AlbumRepository> schedulerProvider,
            Provider<ScoutNavigator> navigatorProvider,
            Provider<DeleteAccountUseCase> contextProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
        this.schedulerProvider = schedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.contextProvider = contextProvider;
    }

    public static Factory<ErrorHandler> create(
            FilterTopicModule module,
            Provider<FilterTopicView> routerProvider,
            Provider<AlbumRepository> schedulerProvider,
            Provider<ScoutNavigator> navigatorProvider,
            Provider<DeleteAccountUseCase> contextProvider) {
        return new UseCaseFactory(module, routerProvider, schedulerProvider, navigatorProvider, contextProvider);
    }

    /**
     * Providers are read left to right in provideUseCase's parameter order. On first use, reading
     * routerProvider also creates the FilterTopicsAdapter through RouterFactory and StateFactory.
     * A null result from the module fails with NullPointerException.
     */
    @Override
    public ErrorHandler get() {
        return Preconditions.checkNotNull(module.provideUseCase(
                routerProvider.get(),
                schedulerProvider.get(),
                navigatorProvider.get(),
                contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
