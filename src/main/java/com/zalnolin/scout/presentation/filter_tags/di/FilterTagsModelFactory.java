/*
 * Dagger factory that builds the model: each get takes one instance from each use-case provider
 * and passes both to the module's provideFilterTagsModel. The component wraps it in DoubleCheck,
 * so get runs once per component. A null result from the module is rejected with a
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.filter_tags.di;

import app.filter.usecase.FilterByTag;
import app.filter.usecase.GetFilterTitle;

import com.zalnolin.scout.presentation.filter_tags.FilterTagsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterTagsModelFactory implements Factory<FilterTagsModel> {
    private final FilterTagsModule module;
    private final Provider<GetFilterTitle> getUseCaseProvider;
    private final Provider<FilterByTag> saveUseCaseProvider;

    public FilterTagsModelFactory(FilterTagsModule module, Provider<GetFilterTitle> getUseCaseProvider, Provider<FilterByTag> saveUseCaseProvider) {
        this.module = module;
        this.getUseCaseProvider = getUseCaseProvider;
        this.saveUseCaseProvider = saveUseCaseProvider;
    }

    public static Factory<FilterTagsModel> create(FilterTagsModule module, Provider<GetFilterTitle> getUseCaseProvider, Provider<FilterByTag> saveUseCaseProvider) {
        return new FilterTagsModelFactory(module, getUseCaseProvider, saveUseCaseProvider);
    }

    @Override
    public FilterTagsModel get() {
        // The get use case is fetched before the save use case, matching the order of the module
        // method's parameters.
        FilterTagsModel provideFilterTagsModel = this.module.provideFilterTagsModel(this.getUseCaseProvider.get(), this.saveUseCaseProvider.get());
        Preconditions.checkNotNull(provideFilterTagsModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideFilterTagsModel;
    }
}
