/*
 * Produces a SelectOriginalArticleView by pulling a dialog/snackbar helper, a single-select
 * adapter and an endless scroll listener from their providers and handing them to
 * SelectOriginalArticleModule.provideView. The factory keeps no built view; each get() call asks
 * the providers and the module again. PresenterFactory takes this same view type as one of its
 * inputs.
 */
package com.zalnolin.scout.presentation.select_original_article.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.select_original_article.OriginalArticleListItem;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewFactory implements Factory<SelectOriginalArticleView> {
    private final SelectOriginalArticleModule module;

    private final Provider<DialogAndSnackbarHelper> dialogProvider;

    /**
     * The adapter is keyed by String values over OriginalArticleListItem rows; a provider with
     * different type arguments would not fit this field.
     */
    private final Provider<SingleSelectAdapter<String, OriginalArticleListItem>> selectAdapterProvider;

    private final Provider<EndlessScrollListener> scrollProvider;

    public ViewFactory(SelectOriginalArticleModule module, Provider<DialogAndSnackbarHelper> provider, Provider<SingleSelectAdapter<String, OriginalArticleListItem>> provider2, Provider<EndlessScrollListener> provider3) {
        this.module = module;
        this.dialogProvider = provider;
        this.selectAdapterProvider = provider2;
        this.scrollProvider = provider3;
    }

    public static Factory<SelectOriginalArticleView> create(SelectOriginalArticleModule module, Provider<DialogAndSnackbarHelper> provider, Provider<SingleSelectAdapter<String, OriginalArticleListItem>> provider2, Provider<EndlessScrollListener> provider3) {
        return new ViewFactory(module, provider, provider2, provider3);
    }

    @Override
    public SelectOriginalArticleView get() {
        // Dependencies are resolved in parameter order at call time, not when the factory is
        // created.
        SelectOriginalArticleView provideView = this.module.provideView(this.dialogProvider.get(), this.selectAdapterProvider.get(), this.scrollProvider.get());
        // A null from provideView fails here with a NullPointerException and this message rather
        // than reaching the injected field.
        Preconditions.checkNotNull(provideView, "Cannot return null from a non-@Nullable @Provides method");
        return provideView;
    }
}
