/*
 * Builds a ReportContentPresenter from a source, a view and an ErrorHandler through
 * ScreenModule.providePresenter. Each get() resolves the three providers again and calls the
 * module again, because the factory caches nothing itself.
 */
package com.zalnolin.scout.presentation.injection3;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportContentPresenter;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentInteractor;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<ReportContentPresenter> {
    private final ScreenModule module;
    private final Provider<ReportInappropriateContentInteractor> sourceProvider;

    private final Provider<ReportInappropriateContentView> viewProvider;

    private final Provider<ErrorHandler> interactorProvider;

    public ProvidePresenterFactory(ScreenModule module, Provider<ReportInappropriateContentInteractor> sourceProvider, Provider<ReportInappropriateContentView> viewProvider, Provider<ErrorHandler> interactorProvider) {

        this.module = module;
        this.sourceProvider = sourceProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static Factory<ReportContentPresenter> create(
            ScreenModule module, Provider<ReportInappropriateContentInteractor> sourceProvider, Provider<ReportInappropriateContentView> viewProvider, Provider<ErrorHandler> interactorProvider) {
        return new ProvidePresenterFactory(module, sourceProvider, viewProvider, interactorProvider);
    }

    /**
     * Resolution order is source, view, then interactor. When these providers are cached, as they
     * are in the screen component, the view passed here is the same instance the ErrorHandler was
     * built with. A null presenter from the module becomes a NullPointerException.
     */
    @Override
    public ReportContentPresenter get() {
        ReportContentPresenter presenter =
                module.providePresenter(sourceProvider.get(), viewProvider.get(), interactorProvider.get());
        if (presenter == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }
}
