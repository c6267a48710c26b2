/*
 * Supplies a new DeletableStringAdapter by calling CreateAddTagsModule.provideTagsLayout on each
 * get(). The component caches it, so the single view built by AdapterFactory receives it.
 */
package com.zalnolin.scout.presentation.create_add_tags.di;

import com.zalnolin.scout.presentation.common.adapter.DeletableStringAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagsLayoutFactory implements Factory<DeletableStringAdapter> {
  private final CreateAddTagsModule module;

  public TagsLayoutFactory(CreateAddTagsModule module) {
    this.module = module;
  }

  public static Factory<DeletableStringAdapter> create(CreateAddTagsModule module) {
    return new TagsLayoutFactory(module);
  }

  @Override
  public DeletableStringAdapter get() {
    DeletableStringAdapter provided = module.provideTagsLayout();
    // A null adapter from the module fails here with a NullPointerException.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
