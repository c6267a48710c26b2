/*
 * Creates the ScoutingAroundMeView for Dagger by combining a MainFeedAdapter, a FragmentManager, a
 * RecyclerView.ItemDecoration and a DialogAndSnackbarHelper in the module's
 * provideScoutingListController. Three of these types are the ones MapPresenterFactory,
 * FragmentManagerFactory and LayoutManagerFactory in this package return, so those factories can
 * back the providers here. The providers are only held at construction and are resolved on each
 * get(), so a new view is requested every time unless the providers or the module reuse instances.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.feed3.MainFeedAdapter;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoutingAroundMeAdapterFactory implements Factory<ScoutingAroundMeView> {
  private final ScoutingAroundMeModule module;

  private final Provider<MainFeedAdapter> mainFeedAdapterProvider;

  private final Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;

  /**
   * Supplies the ItemDecoration passed third to provideScoutingListController, the same type that
   * LayoutManagerFactory produces.
   */
  private final Provider<RecyclerView.ItemDecoration> layoutManagerProvider;

  private final Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider;

  public ScoutingAroundMeAdapterFactory(
      ScoutingAroundMeModule module,
      Provider<MainFeedAdapter> mainFeedAdapterProvider,
      Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider,
      Provider<RecyclerView.ItemDecoration> layoutManagerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    this.module = module;
    this.mainFeedAdapterProvider = mainFeedAdapterProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.dialogAndSnackbarHelperProvider = dialogAndSnackbarHelperProvider;
  }

  @Override
  public ScoutingAroundMeView get() {
    return Preconditions.checkNotNull(
        module.provideScoutingListController(
            mainFeedAdapterProvider.get(),
            fragmentManagerProvider.get(),
            layoutManagerProvider.get(),
            dialogAndSnackbarHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory per call; the four providers must come in the constructor's order, and
   * Java's type checking catches any swap because their types all differ.
   */
  public static Factory<ScoutingAroundMeView> create(
      ScoutingAroundMeModule module,
      Provider<MainFeedAdapter> mainFeedAdapterProvider,
      Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider,
      Provider<RecyclerView.ItemDecoration> layoutManagerProvider,
      Provider<DialogAndSnackbarHelper> dialogAndSnackbarHelperProvider) {
    return new ScoutingAroundMeAdapterFactory(
        module,
        mainFeedAdapterProvider,
        fragmentManagerProvider,
        layoutManagerProvider,
        dialogAndSnackbarHelperProvider);
  }
}
