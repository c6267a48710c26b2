/*
 * Dagger factory for the presenter: get asks each of the four providers for its value and passes
 * them, in that order, to the module's provideFilterTagsPresenter. The component hands it memoized
 * providers, so the presenter shares its view with the activity, and its model and navigator are
 * created once. DoubleCheck around this factory means one presenter is built per component.
 */
package com.zalnolin.scout.presentation.filter_tags.di;

import com.zalnolin.scout.presentation.filter_tags.FilterTagsModel;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsPresenter;
import com.zalnolin.scout.presentation.filter_tags.FilterTagsView;
import com.zalnolin.scout.presentation.filter_tags.TagFormatter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterTagsPresenterFactory implements Factory<FilterTagsPresenter> {
    private final FilterTagsModule module;
    private final Provider<ScoutNavigator> navigationProvider;
    private final Provider<TagFormatter> tagFormatterProvider;
    private final Provider<FilterTagsModel> modelProvider;
    private final Provider<FilterTagsView> viewProvider;

    public FilterTagsPresenterFactory(FilterTagsModule module, Provider<ScoutNavigator> navigationProvider, Provider<TagFormatter> tagFormatterProvider, Provider<FilterTagsModel> modelProvider, Provider<FilterTagsView> viewProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
        this.tagFormatterProvider = tagFormatterProvider;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static Factory<FilterTagsPresenter> create(FilterTagsModule module, Provider<ScoutNavigator> navigationProvider, Provider<TagFormatter> tagFormatterProvider, Provider<FilterTagsModel> modelProvider, Provider<FilterTagsView> viewProvider) {
        return new FilterTagsPresenterFactory(module, navigationProvider, tagFormatterProvider, modelProvider, viewProvider);
    }

    @Override
    public FilterTagsPresenter get() {
        // The view provider is called last; on the first injection this call creates the view that
        // the activity receives afterwards.
        FilterTagsPresenter provideFilterTagsPresenter = this.module.provideFilterTagsPresenter(this.navigationProvider.get(), this.tagFormatterProvider.get(), this.modelProvider.get(), this.viewProvider.get());
        // Rejects a null presenter with a NullPointerException carrying this message.
        Preconditions.checkNotNull(provideFilterTagsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideFilterTagsPresenter;
    }
}
