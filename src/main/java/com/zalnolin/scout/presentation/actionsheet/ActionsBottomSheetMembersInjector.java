/*
 * Static setters that write a presenter and a view into an ActionsBottomSheet's public fields,
 * which getPresenter and getMvpView later read.
 */
package com.zalnolin.scout.presentation.actionsheet;

public final class ActionsBottomSheetMembersInjector {
  public static void injectPresenter(ActionsBottomSheet instance, ActionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(ActionsBottomSheet instance, ActionsBottomSheetView view) {
    instance.view = view;
  }
}
