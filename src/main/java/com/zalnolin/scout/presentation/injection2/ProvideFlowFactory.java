/*
 * Builds the RsvpActionsPresenter from a choice model, the view and an ErrorHandler, each taken
 * from its provider when get runs. The error handler itself depends on the view, so asking this
 * factory first triggers the whole chain of the presenter's graph.
 */
package com.zalnolin.scout.presentation.injection2;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsBottomSheetView;
import com.zalnolin.scout.presentation.rsvp.RsvpActionsPresenter;
import com.zalnolin.scout.presentation.rsvp.RsvpChoiceModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFlowFactory implements Factory<RsvpActionsPresenter> {
  private final PresenterModule module;

  private final Provider<RsvpChoiceModel> screenProvider;

  private final Provider<RsvpActionsBottomSheetView> holderProvider;

  private final Provider<ErrorHandler> controllerProvider;

  public ProvideFlowFactory(
      PresenterModule module,
      Provider<RsvpChoiceModel> screenProvider,
      Provider<RsvpActionsBottomSheetView> holderProvider,
      Provider<ErrorHandler> controllerProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.holderProvider = holderProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RsvpActionsPresenter get() {
    // The view is fetched before the controller. With a memoized view provider, the presenter and
    // the error handler receive the same instance.
    return Preconditions.checkNotNull(
        module.provideFlow(
            screenProvider.get(), holderProvider.get(), controllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RsvpActionsPresenter> create(
      PresenterModule module,
      Provider<RsvpChoiceModel> screenProvider,
      Provider<RsvpActionsBottomSheetView> holderProvider,
      Provider<ErrorHandler> controllerProvider) {
    return new ProvideFlowFactory(module, screenProvider, holderProvider, controllerProvider);
  }
}
