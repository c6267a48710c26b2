/*
 * Dagger factory whose get asks the module for a new TagFormatter and rejects null with a
 * NullPointerException; the component memoizes it so the presenter gets one formatter.
 */
package com.zalnolin.scout.presentation.filter_tags.di;

import com.zalnolin.scout.presentation.filter_tags.TagFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagFormatterFactory implements Factory<TagFormatter> {
    private final FilterTagsModule module;

    public TagFormatterFactory(FilterTagsModule module) {
        this.module = module;
    }

    public static Factory<TagFormatter> create(FilterTagsModule module) {
        return new TagFormatterFactory(module);
    }

    @Override
    public TagFormatter get() {
        TagFormatter provideTagFormatter = this.module.provideTagFormatter();
        Preconditions.checkNotNull(provideTagFormatter, "Cannot return null from a non-@Nullable @Provides method");
        return provideTagFormatter;
    }
}
