/*
 * Supplies the list divider decoration by delegating to CreateAddTagsModule.provideItemDecoration.
 * That method reads a pixel size from the activity's resources each time it runs, and the
 * component caches the result.
 */
package com.zalnolin.scout.presentation.create_add_tags.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final CreateAddTagsModule module;

  public ItemDecorationFactory(CreateAddTagsModule module) {
    this.module = module;
  }

  public static Factory<RecyclerView.ItemDecoration> create(CreateAddTagsModule module) {
    return new ItemDecorationFactory(module);
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    RecyclerView.ItemDecoration provided = module.provideItemDecoration();
    // A null decoration from the module fails here with a NullPointerException.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
