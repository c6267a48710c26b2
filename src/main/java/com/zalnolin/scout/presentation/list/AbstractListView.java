/*
 * Base screen for editable lists: it uses one shared layout, binds its toolbar, view switcher,
 * recycler, empty-state view and add button through delegates, and fills them in onViewCreated.
 * Subclasses supply the button text and the empty-state title and description, and may change the
 * icon. The presenter drives the content through showElements, which hands the list to the adapter
 * and switches the ViewAnimator between the list and the placeholder. Clicks on the add button are
 * forwarded to the presenter's onAddClicked.
 */
package com.zalnolin.scout.presentation.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class AbstractListView<PresenterType extends com.zalnolin.scout.presentation.list.ListPresenter> extends app.presentation.base.BaseView<PresenterType> {
  private final int layoutResId;

  private final kotlin.properties.ReadOnlyProperty toolbarDelegate;

  private final kotlin.properties.ReadOnlyProperty contentAnimatorDelegate;

  private final kotlin.properties.ReadOnlyProperty elementsContainerDelegate;

  private final kotlin.properties.ReadOnlyProperty emptyStateViewDelegate;

  private final kotlin.properties.ReadOnlyProperty addElementsButtonDelegate;

  /**
   * These are child positions inside the ViewAnimator. The layout must place the list at index 0
   * and the placeholder at index 1 for showElements to pick the right child.
   */
  private static final int elementsChildIndex = 0;

  private static final int placeholderChildIndex = 1;

  private final com.zalnolin.scout.presentation.list.ListElementAdapter adapter;

  private final int emptyIconResId;

  /**
   * Property descriptors passed to each delegate's getValue. Each getter's index must match the
   * array order built below.
   */
  private static final kotlin.reflect.KProperty[] properties;

  static {
    // Six descriptors in fixed order: toolbar 0, contentAnimator 1, elementsContainer 2,
    // noElementsPlaceholder 3, emptyStateView 4, addElementsButton 5.
    kotlin.reflect.KProperty[] delegatedProperties = {new kotlin.jvm.internal.PropertyReference1Impl(com.zalnolin.scout.presentation.list.AbstractListView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0), new kotlin.jvm.internal.PropertyReference1Impl(com.zalnolin.scout.presentation.list.AbstractListView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0), new kotlin.jvm.internal.PropertyReference1Impl(com.zalnolin.scout.presentation.list.AbstractListView.class, "elementsContainer", "getElementsContainer()Landroidx/recyclerview/widget/RecyclerView;", 0), new kotlin.jvm.internal.PropertyReference1Impl(com.zalnolin.scout.presentation.list.AbstractListView.class, "noElementsPlaceholder", "getNoElementsPlaceholder()Landroid/view/View;", 0), new kotlin.jvm.internal.PropertyReference1Impl(com.zalnolin.scout.presentation.list.AbstractListView.class, "emptyStateView", "getEmptyStateView()Lcom/zalnolin/scout/presentation/common/EmptyStateView;", 0), new kotlin.jvm.internal.PropertyReference1Impl(com.zalnolin.scout.presentation.list.AbstractListView.class, "addElementsButton", "getAddElementsButton()Lcom/zalnolin/scout/presentation/common/RoundedButton;", 0)};
    // registers each delegated property reference
    for (kotlin.reflect.KProperty property : delegatedProperties) {
      Reflection.property1((PropertyReference1Impl) property);
    }
    properties = delegatedProperties;
  }

  /**
   * The adapter passed in is the one attached to the RecyclerView in onViewCreated and filled by
   * showElements.
   */
  public AbstractListView(com.zalnolin.scout.presentation.list.ListElementAdapter listElementAdapter) {
    super();
    this.adapter = listElementAdapter;
    layoutResId = org.scout.android.R.layout.activity_list_add_delete;
    toolbarDelegate = bindView(org.scout.android.R.id.toolbar);
    contentAnimatorDelegate = bindView(org.scout.android.R.id.contentAnimator);
    elementsContainerDelegate = bindView(org.scout.android.R.id.elementsContainer);
    bindView(org.scout.android.R.id.noElementsPlaceHolder);
    emptyStateViewDelegate = bindView(org.scout.android.R.id.emptyStateView);
    addElementsButtonDelegate = bindView(org.scout.android.R.id.addElements);
    emptyIconResId = org.scout.android.R.drawable.img_no_results;
  }

  public final androidx.appcompat.widget.Toolbar getToolbar() {
    // Each getter resolves its delegate using the matching descriptor index from the static array.
    return ((androidx.appcompat.widget.Toolbar) (toolbarDelegate.getValue(this, properties[0])));
  }

  public final android.widget.ViewAnimator getContentAnimator() {
    return ((android.widget.ViewAnimator) (contentAnimatorDelegate.getValue(this, properties[1])));
  }

  public final androidx.recyclerview.widget.RecyclerView getElementsContainer() {
    return ((androidx.recyclerview.widget.RecyclerView) (elementsContainerDelegate.getValue(this, properties[2])));
  }

  public final com.zalnolin.scout.presentation.common.EmptyStateView getEmptyStateView() {
    return ((com.zalnolin.scout.presentation.common.EmptyStateView) (emptyStateViewDelegate.getValue(this, properties[4])));
  }

  public final com.zalnolin.scout.presentation.common.RoundedButton getAddElementsButton() {
    return ((com.zalnolin.scout.presentation.common.RoundedButton) (addElementsButtonDelegate.getValue(this, properties[5])));
  }

  @java.lang.Override()
  public int getLayoutResId() {
    return layoutResId;
  }

  public abstract java.lang.String getAddButtonText();

  public abstract java.lang.String getTitle();

  public abstract java.lang.String getDescription();

  /**
   * Defaults to the no-results drawable; subclasses can override it to show a different
   * empty-state icon.
   */
  public int getIconResId() {
    return emptyIconResId;
  }

  /**
   * The toolbar must become the support action bar first, because getSupportActionBar can only
   * return it for the Up arrow after that.
   */
  @java.lang.Override()
  public void onViewCreated() {
    setSupportActionBar(getToolbar());
    {
      androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
      // getSupportActionBar may still be null, and in that case the Up arrow is simply not
      // enabled.
      if (actionBar != null) {
        actionBar.setDisplayHomeAsUpEnabled(true);
      }
    }
    // The button label comes from the subclass. A click is delegated to the presenter, cast to
    // ListPresenter so that onAddClicked can be called.
    getAddElementsButton().setText(getAddButtonText());
    getAddElementsButton().setOnClickListener(new android.view.View.OnClickListener() {
        @java.lang.Override()
        public final void onClick(android.view.View view) {
          ((com.zalnolin.scout.presentation.list.ListPresenter) (getPresenter())).onAddClicked();
        }
      });
    // The empty-state texts and icon are set once here and are shown whenever showElements
    // switches to the placeholder.
    getEmptyStateView().getTitleView().setText(getTitle());
    getEmptyStateView().getDescriptionView().setText(getDescription());
    getEmptyStateView().setIcon(getIconResId());
    getElementsContainer().setAdapter(adapter);
    androidx.recyclerview.widget.RecyclerView elementsContainer = getElementsContainer();
    // Divider lines between rows are inset on the left by the medium horizontal margin and not on
    // the right, drawn in the lighter gray at the list divider height.
    com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder dividerBuilder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext());
    dividerBuilder.margin(getContext().getResources().getDimensionPixelSize(org.scout.android.R.dimen.activity_medium_horizontal_margin), 0);
    dividerBuilder.colorResId(org.scout.android.R.color.scout_gray_lighter);
    dividerBuilder.sizeResId(org.scout.android.R.dimen.vertical_list_divider_height);
    elementsContainer.addItemDecoration(dividerBuilder.build());
  }

  /**
   * An empty list shows the placeholder (child 1) and any other list shows the elements (child 0);
   * for example, three items fill the adapter with those three and display child 0. The adapter is
   * updated in both cases, so an empty list also clears old rows.
   */
  public void showElements(@org.jetbrains.annotations.NotNull()
  java.util.List<com.zalnolin.scout.domain.model.create.ListElement> listOfElements) {
    Intrinsics.checkNotNullParameter(listOfElements, "listOfElements");
    adapter.setItems(listOfElements);
    getContentAnimator().setDisplayedChild(listOfElements.isEmpty() ? com.zalnolin.scout.presentation.list.AbstractListView.placeholderChildIndex : com.zalnolin.scout.presentation.list.AbstractListView.elementsChildIndex);
  }
}
