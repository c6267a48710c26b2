/*
 * Builds the selection view for the interest-selection screen on each get call: it pulls one
 * CheckableList and one RecyclerView.ItemDecoration from their providers and passes both to the
 * module's provideSelectionView. The module's result is returned as is, and a null result becomes
 * a NullPointerException at once.
 */
package com.zalnolin.scout.presentation.select_scouting_interests.di;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.select_scouting_interests.SelectScoutingInterestsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectScoutingInterestsFactory implements Factory<SelectScoutingInterestsView> {
  private final SelectScoutingInterestsModule moduleProvider;

  private final Provider<CheckableList> adapterProvider;

  private final Provider<RecyclerView.ItemDecoration> layoutManagerProvider;

  public SelectScoutingInterestsFactory(
      SelectScoutingInterestsModule moduleProvider,
      Provider<CheckableList> adapterProvider,
      Provider<RecyclerView.ItemDecoration> layoutManagerProvider) {
    this.moduleProvider = moduleProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public SelectScoutingInterestsView get() {
    SelectScoutingInterestsView provided =
        moduleProvider.provideSelectionView(adapterProvider.get(), layoutManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that matches the constructor and keeps no state of its own.
   */
  public static Factory<SelectScoutingInterestsView> create(
      SelectScoutingInterestsModule moduleProvider,
      Provider<CheckableList> adapterProvider,
      Provider<RecyclerView.ItemDecoration> layoutManagerProvider) {
    return new SelectScoutingInterestsFactory(
        moduleProvider, adapterProvider, layoutManagerProvider);
  }
}
