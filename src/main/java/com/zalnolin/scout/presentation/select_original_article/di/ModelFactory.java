/*
 * Builds an OriginalArticlePresenter for Dagger by resolving four use-case providers and passing
 * the results to SelectOriginalArticleModule.provideModel. The factory holds no instance of its
 * own, so every get() call resolves the providers again and asks the module again; whether the
 * same object comes back depends on those providers and the module. PresenterFactory in this
 * package takes this same presenter type through its model provider.
 */
package com.zalnolin.scout.presentation.select_original_article.di;

import app.domain.usecase.feed.GetExploreFeedUseCase;
import app.domain.usecase.feed.GetUncachedFeedUseCase;
import app.domain.usecase.feed.UpdateDraftUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import com.zalnolin.scout.presentation.select_original_article.OriginalArticlePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelFactory implements Factory<OriginalArticlePresenter> {
    private final SelectOriginalArticleModule module;

    private final Provider<GetUncachedFeedUseCase> articleProvider;

    private final Provider<GetExploreFeedUseCase> modelProvider;

    private final Provider<UpdateDraftUseCase> scrollProvider;

    private final Provider<FeedItemDetailsUseCase> dialogProvider;

    /**
     * Only stores the module and providers; nothing is resolved until get() is called.
     */
    public ModelFactory(SelectOriginalArticleModule module, Provider<GetUncachedFeedUseCase> provider, Provider<GetExploreFeedUseCase> provider2, Provider<UpdateDraftUseCase> provider3, Provider<FeedItemDetailsUseCase> provider4) {
        this.module = module;
        this.articleProvider = provider;
        this.modelProvider = provider2;
        this.scrollProvider = provider3;
        this.dialogProvider = provider4;
    }

    public static Factory<OriginalArticlePresenter> create(SelectOriginalArticleModule module, Provider<GetUncachedFeedUseCase> provider, Provider<GetExploreFeedUseCase> provider2, Provider<UpdateDraftUseCase> provider3, Provider<FeedItemDetailsUseCase> provider4) {
        return new ModelFactory(module, provider, provider2, provider3, provider4);
    }

    @Override
    public OriginalArticlePresenter get() {
        // Providers are read in argument order: uncached feed, explore feed, draft update, item
        // details. That order must line up with provideModel's parameter types, or the call will
        // not compile.
        OriginalArticlePresenter provideModel = this.module.provideModel(this.articleProvider.get(), this.modelProvider.get(), this.scrollProvider.get(), this.dialogProvider.get());
        // A null from the module becomes a NullPointerException carrying this message instead of
        // being handed to whatever injects the presenter.
        Preconditions.checkNotNull(provideModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideModel;
    }
}
