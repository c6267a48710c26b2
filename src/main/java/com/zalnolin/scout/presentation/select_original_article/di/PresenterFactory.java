/*
 * Assembles a SelectOriginalArticlePresenter from an error handler, the OriginalArticlePresenter
 * model, a navigator and the SelectOriginalArticleView, passing them to
 * SelectOriginalArticleModule.providePresenter. The model and view it asks for are the types that
 * ModelFactory and ViewFactory produce. No dependency is touched at construction; all four are
 * pulled from their providers only when get() runs, so each call may build fresh dependencies.
 */
package com.zalnolin.scout.presentation.select_original_article.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_original_article.OriginalArticlePresenter;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticlePresenter;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<SelectOriginalArticlePresenter> {
    private final SelectOriginalArticleModule module;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<OriginalArticlePresenter> modelProvider;

    private final Provider<ScoutNavigator> navigationProvider;

    private final Provider<SelectOriginalArticleView> viewProvider;

    /**
     * Keeps the providers unresolved so that creating the factory never builds the presenter's
     * dependencies.
     */
    public PresenterFactory(SelectOriginalArticleModule module, Provider<ErrorHandler> provider, Provider<OriginalArticlePresenter> provider2, Provider<ScoutNavigator> provider3, Provider<SelectOriginalArticleView> provider4) {
        this.module = module;
        this.errorHandlerProvider = provider;
        this.modelProvider = provider2;
        this.navigationProvider = provider3;
        this.viewProvider = provider4;
    }

    public static Factory<SelectOriginalArticlePresenter> create(SelectOriginalArticleModule module, Provider<ErrorHandler> provider, Provider<OriginalArticlePresenter> provider2, Provider<ScoutNavigator> provider3, Provider<SelectOriginalArticleView> provider4) {
        return new PresenterFactory(module, provider, provider2, provider3, provider4);
    }

    @Override
    public SelectOriginalArticlePresenter get() {
        // Calling get() on each provider here is what may construct the model and view at this
        // moment; the argument order must match providePresenter's parameters.
        SelectOriginalArticlePresenter providePresenter = this.module.providePresenter(this.errorHandlerProvider.get(), this.modelProvider.get(), this.navigationProvider.get(), this.viewProvider.get());
        // A null result from the module is turned into a NullPointerException with this message,
        // so callers never receive a null presenter.
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }
}
