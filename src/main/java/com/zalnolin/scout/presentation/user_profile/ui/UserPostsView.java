/*
 * Renders a user's posts feed on top of BaseFeedPage, with its own empty-state text and
 * retry-button rules. The constructor binds the layout, two placeholder strings and a top margin
 * from resources. Those are read through Kotlin property delegates indexed by the static
 * $$delegatedProperties table. setupViews applies the strings and margin to the no-results
 * placeholder. The retry button is shown only for one error code on an empty list, and hidden
 * again when loading starts or refreshing finishes.
 */
package com.zalnolin.scout.presentation.user_profile.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.feed3.BaseFeedPage;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public class UserPostsView extends BaseFeedPage<UserPostsPresenter> {
  /**
   * Holds three property references in a fixed order: 0 is the title, 1 the message and 2 the top
   * margin. Each getter passes its own index to its delegate, so the indices must stay aligned
   * with this table.
   */
  static final KProperty[] $$delegatedProperties;

  static {
    KProperty[] properties = new KProperty[3];
    PropertyReference1Impl titleProperty = new PropertyReference1Impl(UserPostsView.class, "noResultsPlaceholderTitle", "getNoResultsPlaceholderTitle()Ljava/lang/String;", 0);
    Reflection.property1(titleProperty);
    properties[0] = titleProperty;
    PropertyReference1Impl messageProperty = new PropertyReference1Impl(UserPostsView.class, "noResultsPlaceholderMessage", "getNoResultsPlaceholderMessage()Ljava/lang/String;", 0);
    Reflection.property1(messageProperty);
    properties[1] = messageProperty;
    PropertyReference1Impl marginTopProperty = new PropertyReference1Impl(UserPostsView.class, "noResultsPlaceholderMarginTop", "getNoResultsPlaceholderMarginTop()I", 0);
    Reflection.property1(marginTopProperty);
    properties[2] = marginTopProperty;
    $$delegatedProperties = properties;
  }

  private final int layoutResId;
  private final ResourceStringProperty noResultsPlaceholderTitle$delegate;
  private final ResourceStringProperty noResultsPlaceholderMessage$delegate;
  private final ReadOnlyProperty noResultsPlaceholderMarginTop$delegate;

  /**
   * The delegate yields a Number, which is converted to an int pixel margin here.
   */
  public final int getNoResultsPlaceholderMarginTop() {
    return ((Number)this.noResultsPlaceholderMarginTop$delegate.getValue(this, $$delegatedProperties[2])).intValue();
  }

  public final String getNoResultsPlaceholderMessage() {
    return (String)this.noResultsPlaceholderMessage$delegate.getValue(this, $$delegatedProperties[1]);
  }

  public final String getNoResultsPlaceholderTitle() {
    return (String)this.noResultsPlaceholderTitle$delegate.getValue(this, $$delegatedProperties[0]);
  }

  @Override
  public void displayError(String message, int errorCode, Function1<? super View, Unit> onDismissListener) {
    boolean showEmpty;
    Intrinsics.checkNotNullParameter(message, "message");
    super.displayError(message, errorCode, onDismissListener);
    View retryButton = getRetryButton();
    // Visibility rule: error code 1000 with 0 items shows the retry button; 1000 with 5 items
    // hides it; any other code hides it, whatever the item count.
    if (errorCode == 1000) {
      RecyclerView.Adapter adapter = this.getFeedList().getAdapter();
      // Throws if the feed list has no adapter attached, so this path assumes the list was set up
      // before an error can be shown.
      Intrinsics.checkNotNull(adapter);
      Intrinsics.checkNotNullExpressionValue(adapter, "feedList.adapter!!");
      if (adapter.getItemCount() == 0) {
        showEmpty = true;
      } else {
        showEmpty = false;
      }
    } else {
      showEmpty = false;
    }
    ViewExtensionsKt.setVisible(retryButton, showEmpty);
  }

  @Override
  public int getLayoutId() {
    return this.layoutResId;
  }

  @Override
  public void setupViews() {
    // updateView runs after the base setup, so its placeholder text and layout params are applied
    // on top of whatever the base setup applied.
    super.setupViews();
    this.updateView();
  }

  @Override
  public void finishRefreshing() {
    // The retry button is hidden after every completed refresh, whether or not items arrived.
    super.finishRefreshing();
    View retryButton = getRetryButton();
    ViewExtensionsKt.setVisible(retryButton, false);
  }

  @Override
  public void showLoadingState() {
    // Hiding the button when loading starts keeps it from being clicked while a request is already
    // running.
    super.showLoadingState();
    View retryButton = getRetryButton();
    ViewExtensionsKt.setVisible(retryButton, false);
  }

  public void updateView() {
    this.getNoResultsPlaceholder().getTitleView().setText(this.getNoResultsPlaceholderTitle());
    this.getNoResultsPlaceholder().getDescriptionView().setText(this.getNoResultsPlaceholderMessage());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the placeholder fills the width and wraps
    // its height. Replacing its layout params drops any other margins it had, leaving only the top
    // one.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
    params.setMargins(0, this.getNoResultsPlaceholderMarginTop(), 0, 0);
    this.getNoResultsPlaceholder().setLayoutParams(params);
  }

  public UserPostsView(FeedAdapter userFeedAdapter, EndlessScrollListener scrollListener, DialogAndSnackbarHelper dialogCreator) {
    super(userFeedAdapter, scrollListener, dialogCreator);
    Intrinsics.checkNotNullParameter(userFeedAdapter, "userFeedAdapter");
    Intrinsics.checkNotNullParameter(scrollListener, "scrollListener");
    Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
    // Layout, strings and dimension are fixed per instance here; the delegates created below are
    // read through the getters above, never touched directly.
    this.layoutResId = org.scout.android.R.layout.user_posts_fragment;
    this.noResultsPlaceholderTitle$delegate = this.bindString(org.scout.android.R.string.about_me_no_posts_title);
    this.noResultsPlaceholderMessage$delegate = this.bindString(org.scout.android.R.string.about_me_no_posts_message);
    this.noResultsPlaceholderMarginTop$delegate = this.bindDimension(org.scout.android.R.dimen.large_margin);
  }
}
