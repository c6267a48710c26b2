/*
 * Builds the screen's FilterTopicPresenter by resolving four providers and passing the results to
 * the module's providePresenter. It holds no cache of its own, so every get() constructs a new
 * presenter. Any sharing of the model, navigator, error handler or view between calls depends on
 * the providers it was given; the component passes memoized ones.
 */
package com.zalnolin.scout.presentation.filter_topic.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicModel;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicPresenter;
import com.zalnolin.scout.presentation.filter_topic.FilterTopicView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<FilterTopicPresenter> {
    private final FilterTopicModule module;

    /**
     * Providers are stored unresolved, so nothing is built until get() runs.
     */
    private final Provider<FilterTopicModel> storeProvider;

    private final Provider<ScoutNavigator> navigatorProvider;

    private final Provider<ErrorHandler> useCaseProvider;

    private final Provider<FilterTopicView> routerProvider;

    public PresenterFactory(
            FilterTopicModule module,
            Provider<FilterTopicModel> storeProvider,
            Provider<ScoutNavigator> navigatorProvider,
            Provider<ErrorHandler> useCaseProvider,
            Provider<FilterTopicView> routerProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.navigatorProvider = navigatorProvider;
        this.useCaseProvider = useCaseProvider;
        this.routerProvider = routerProvider;
    }

    public static Factory<FilterTopicPresenter> create(
            FilterTopicModule module,
            Provider<FilterTopicModel> storeProvider,
            Provider<ScoutNavigator> navigatorProvider,
            Provider<ErrorHandler> useCaseProvider,
            Provider<FilterTopicView> routerProvider) {
        return new PresenterFactory(module, storeProvider, navigatorProvider, useCaseProvider, routerProvider);
    }

    /**
     * Arguments are evaluated left to right. Resolving useCaseProvider already creates the view
     * and navigator through the component's memoized providers, so the later routerProvider.get()
     * returns that cached view. A null presenter raises NullPointerException with the message
     * below.
     */
    @Override
    public FilterTopicPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(
                storeProvider.get(),
                navigatorProvider.get(),
                useCaseProvider.get(),
                routerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
