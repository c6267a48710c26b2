/*
 * Supplies a TagFormatter by delegating to CreateAddTagsModule.provideFilterTags on each get().
 * The component caches the result, so the view and the presenter share one formatter.
 */
package com.zalnolin.scout.presentation.create_add_tags.di;

import com.zalnolin.scout.presentation.filter_tags.TagFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterTagsFactory implements Factory<TagFormatter> {
  private final CreateAddTagsModule module;

  public FilterTagsFactory(CreateAddTagsModule module) {
    this.module = module;
  }

  public static Factory<TagFormatter> create(CreateAddTagsModule module) {
    return new FilterTagsFactory(module);
  }

  @Override
  public TagFormatter get() {
    TagFormatter provided = module.provideFilterTags();
    // A null formatter from the module fails here with a NullPointerException.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
