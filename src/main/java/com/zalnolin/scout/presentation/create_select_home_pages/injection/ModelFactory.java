/*
 * Factory that builds the draft model through the module, pulling the three use cases from their
 * providers on each get. The component wraps it so that the model, and therefore each use-case
 * lookup, is produced once per component.
 */
package com.zalnolin.scout.presentation.create_select_home_pages.injection;

import app.domain.usecase.feed.GetDraftUseCase;
import app.domain.usecase.feed.SetHomepage;
import app.domain.usecase.feed.UpdateDraftUseCase;

import com.zalnolin.scout.presentation.create_select_home_pages.HomePagesDraftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelFactory implements Factory<HomePagesDraftModel> {
    private final CreateSelectHomePagesModule module;

    /**
     * Captured at construction; if it is null when created, get fails when it dereferences it.
     */
    private final Provider<GetDraftUseCase> getAvailableDraftUseCaseProvider;

    private final Provider<UpdateDraftUseCase> updateDraftUseCaseProvider;

    private final Provider<SetHomepage> removeDraftHomepageUseCaseProvider;

    public ModelFactory(CreateSelectHomePagesModule module, Provider<GetDraftUseCase> getAvailableDraftUseCaseProvider,
                        Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
                        Provider<SetHomepage> removeDraftHomepageUseCaseProvider) {
        this.module = module;
        this.getAvailableDraftUseCaseProvider = getAvailableDraftUseCaseProvider;
        this.updateDraftUseCaseProvider = updateDraftUseCaseProvider;
        this.removeDraftHomepageUseCaseProvider = removeDraftHomepageUseCaseProvider;
    }

    @Override
    public HomePagesDraftModel get() {
        // The providers are read in argument order (draft reader, updater, homepage setter), so a
        // failing lookup stops the later ones from running. A null model from the module throws
        // NullPointerException with this message.
        HomePagesDraftModel provided = module.provideModel(this.getAvailableDraftUseCaseProvider.get(), this.updateDraftUseCaseProvider.get(), this.removeDraftHomepageUseCaseProvider.get());
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * Static creator used by the component's initialize; it only stores its arguments and triggers
     * no lookups.
     */
    public static Factory<HomePagesDraftModel> create(CreateSelectHomePagesModule module,
                                                      Provider<GetDraftUseCase> getAvailableDraftUseCaseProvider,
                                                      Provider<UpdateDraftUseCase> updateDraftUseCaseProvider,
                                                      Provider<SetHomepage> removeDraftHomepageUseCaseProvider) {
        return new ModelFactory(module, getAvailableDraftUseCaseProvider, updateDraftUseCaseProvider, removeDraftHomepageUseCaseProvider);
    }
}
