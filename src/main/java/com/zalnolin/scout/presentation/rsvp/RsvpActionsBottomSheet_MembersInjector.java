package com.zalnolin.scout.presentation.rsvp;

/**
 * Static setters that assign a RsvpActionsBottomSheet's public presenter and view fields directly,
 * with no checks on the values.
 */
public final class RsvpActionsBottomSheet_MembersInjector {
  public static void injectPresenter(RsvpActionsBottomSheet instance, RsvpActionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(RsvpActionsBottomSheet instance, RsvpActionsBottomSheetView view) {
    instance.view = view;
  }
}
