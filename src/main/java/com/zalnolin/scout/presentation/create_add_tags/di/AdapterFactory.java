/*
 * Builds a CreateAddTagsView on each get() by taking one DeletableStringAdapter, one item
 * decoration and one TagFormatter from its three providers and passing them to
 * CreateAddTagsModule.provideAdapter. Nothing is cached here. DaggerCreateAddTagsComponent wraps
 * this factory in DoubleCheck, which is what limits the view to one instance per component.
 */
package com.zalnolin.scout.presentation.create_add_tags.di;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.adapter.DeletableStringAdapter;
import com.zalnolin.scout.presentation.create_add_tags.CreateAddTagsView;
import com.zalnolin.scout.presentation.filter_tags.TagFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterFactory implements Factory<CreateAddTagsView> {
  private final CreateAddTagsModule module;

  private final Provider<DeletableStringAdapter> layoutProvider;

  private final Provider<RecyclerView.ItemDecoration> decorationProvider;

  private final Provider<TagFormatter> filterTagsProvider;

  public AdapterFactory(
      CreateAddTagsModule module,
      Provider<DeletableStringAdapter> layoutProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider,
      Provider<TagFormatter> filterTagsProvider) {
    this.module = module;
    this.layoutProvider = layoutProvider;
    this.decorationProvider = decorationProvider;
    this.filterTagsProvider = filterTagsProvider;
  }

  public static Factory<CreateAddTagsView> create(
      CreateAddTagsModule module,
      Provider<DeletableStringAdapter> layoutProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider,
      Provider<TagFormatter> filterTagsProvider) {
    return new AdapterFactory(module, layoutProvider, decorationProvider, filterTagsProvider);
  }

  @Override
  public CreateAddTagsView get() {
    // Each provider is read on every call, in argument order. Whether the pieces are shared with
    // other objects depends on how the caller wrapped those providers.
    CreateAddTagsView provided =
        module.provideAdapter(layoutProvider.get(), decorationProvider.get(), filterTagsProvider.get());
    // A null result from provideAdapter is stopped here with a NullPointerException carrying this
    // message, so it never reaches the activity or the presenter.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
