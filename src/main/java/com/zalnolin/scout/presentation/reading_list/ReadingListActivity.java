/*
 * Screen for the reading list that hands its view and presenter to BaseActivity. Both are filled
 * in by ReadingListInjector during initialize, which writes the two public fields through
 * ReadingListMembersInjector. Before that, either getter throws an
 * UninitializedPropertyAccessException rather than returning null. The nested Companion exposes
 * createIntent for starting the screen.
 */
package com.zalnolin.scout.presentation.reading_list;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.reading_list.injection.ReadingListInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReadingListActivity extends BaseActivity<ReadingListPresenter, ReadingListView> {

  /**
   * A single static Companion holds createIntent so callers can build the launch intent without an
   * instance.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  /**
   * The injector is created with the activity during construction but does nothing until
   * initialize calls inject.
   */
  private final ReadingListInjector injector = new ReadingListInjector(this);
  /**
   * Public so ReadingListMembersInjector can assign it; the field stays null until injection runs.
   */
  public ReadingListView readingListView;
  public ReadingListPresenter readingListPresenter;

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The intent carries no extras, so the screen depends only on its class; a null context throws
     * at checkNotNullParameter.
     */
    public final Intent createIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, ReadingListActivity.class);
      return intent;
    }
  }

  @Override
  public ReadingListView getView() {
    // throwUninitializedPropertyAccessException always throws, so the following throw null only
    // satisfies Java's need for every path to end.
    if (readingListView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("readingListView");
      throw null;
    }
    return readingListView;
  }

  @Override
  public ReadingListPresenter getPresenter() {
    if (readingListPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("readingListPresenter");
      throw null;
    }
    return readingListPresenter;
  }

  @Override
  public void initialize() {
    // Must run before getView or getPresenter are used, since it is what fills the two fields they
    // return.
    this.injector.inject(this);
  }
}
