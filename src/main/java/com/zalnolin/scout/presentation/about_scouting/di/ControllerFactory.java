/*
 * Builds an AboutScoutingView on each get by passing the adapter and the DialogAndSnackbarHelper
 * from the two providers to the module's provideController. It caches nothing itself; the
 * component wraps it in DoubleCheck so one view is shared.
 */
package com.zalnolin.scout.presentation.about_scouting.di;

import com.zalnolin.scout.presentation.about_scouting.AboutScoutingAdapter;
import com.zalnolin.scout.presentation.about_scouting.AboutScoutingView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<AboutScoutingView> {
  private final AboutScoutingModule module;

  private final Provider<AboutScoutingAdapter> modelProvider;

  private final Provider<DialogAndSnackbarHelper> dialogProvider;

  public ControllerFactory(AboutScoutingModule module,
                           Provider<AboutScoutingAdapter> modelProvider,
                           Provider<DialogAndSnackbarHelper> dialogProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.dialogProvider = dialogProvider;
  }

  public static Factory<AboutScoutingView> create(AboutScoutingModule module,
                                                  Provider<AboutScoutingAdapter> modelProvider,
                                                  Provider<DialogAndSnackbarHelper> dialogProvider) {
    return new ControllerFactory(module, modelProvider, dialogProvider);
  }

  @Override
  public AboutScoutingView get() {
    // Java evaluates arguments left to right, so the adapter is obtained before the helper, which
    // in turn first obtains the activity context.
    AboutScoutingView result = module.provideController(modelProvider.get(), dialogProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
