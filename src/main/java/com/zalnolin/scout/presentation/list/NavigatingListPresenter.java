/*
 * List presenter whose add button opens a grid screen for a result, configured by four resource
 * ids from the subclass. The link that comes back is then handled by
 * BaseListPresenter.onActivityResult.
 */
package com.zalnolin.scout.presentation.list;

public abstract class NavigatingListPresenter<PresentedViewType extends com.zalnolin.scout.presentation.list.AbstractListView<?>> extends com.zalnolin.scout.presentation.list.BaseListPresenter<PresentedViewType> {
  private final com.zalnolin.scout.presentation.list.ListModel model;

  private final com.zalnolin.scout.presentation.navigation.ScoutNavigator navigation;

  public NavigatingListPresenter(com.zalnolin.scout.presentation.list.ListModel model,
      com.zalnolin.scout.presentation.navigation.ScoutNavigator navigation,
      PresentedViewType view) {
    super(model, navigation, view);
    this.model = model;
    this.navigation = navigation;
  }

  @Override
  public com.zalnolin.scout.presentation.list.ListModel getModel() {
    return this.model;
  }

  public abstract int getTitleResId();

  public abstract int getHintResId();

  public abstract int getActionButtonResId();

  public abstract int getSubtitleResId();

  /**
   * Gives subclasses the navigator for their own navigation calls.
   */
  protected final com.zalnolin.scout.presentation.navigation.ScoutNavigator getNavigation() {
    return this.navigation;
  }

  @java.lang.Override()
  public void onAddClicked() {
    // Request code 17 must match the code that BaseListPresenter.onActivityResult checks, or the
    // returned link is never added.
    navigation.gridScreen(getTitleResId(), getHintResId(), getActionButtonResId(), getSubtitleResId()).startForResult(17);
  }
}
