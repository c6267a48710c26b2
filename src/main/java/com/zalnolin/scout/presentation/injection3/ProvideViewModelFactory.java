/*
 * Builds a ReportInappropriateContentView from a DialogAndSnackbarHelper through
 * ScreenModule.provideViewModel. Without caching around it, every get() would resolve the helper
 * again and build a new view.
 */
package com.zalnolin.scout.presentation.injection3;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideViewModelFactory implements Factory<ReportInappropriateContentView> {
    private final ScreenModule module;

    private final Provider<DialogAndSnackbarHelper> viewProvider;

    public ProvideViewModelFactory(ScreenModule module, Provider<DialogAndSnackbarHelper> viewProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
    }

    public static Factory<ReportInappropriateContentView> create(ScreenModule module, Provider<DialogAndSnackbarHelper> viewProvider) {
        return new ProvideViewModelFactory(module, viewProvider);
    }

    /**
     * The helper is resolved before the module is called. A null view is rejected with a
     * NullPointerException.
     */
    @Override
    public ReportInappropriateContentView get() {
        ReportInappropriateContentView view = module.provideViewModel(viewProvider.get());

        if (view == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }
}
