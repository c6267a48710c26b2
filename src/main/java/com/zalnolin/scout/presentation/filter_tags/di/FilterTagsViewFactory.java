/*
 * Dagger factory whose get asks the module for a FilterTagsView and throws NullPointerException on
 * null; each call makes a new view, so sharing depends on the DoubleCheck wrapper in the
 * component.
 */
package com.zalnolin.scout.presentation.filter_tags.di;

import com.zalnolin.scout.presentation.filter_tags.FilterTagsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterTagsViewFactory implements Factory<FilterTagsView> {
    private final FilterTagsModule module;

    public FilterTagsViewFactory(FilterTagsModule module) {
        this.module = module;
    }

    public static Factory<FilterTagsView> create(FilterTagsModule module) {
        return new FilterTagsViewFactory(module);
    }

    @Override
    public FilterTagsView get() {
        FilterTagsView provideFilterTagsView = this.module.provideFilterTagsView();
        Preconditions.checkNotNull(provideFilterTagsView, "Cannot return null from a non-@Nullable @Provides method");
        return provideFilterTagsView;
    }
}
