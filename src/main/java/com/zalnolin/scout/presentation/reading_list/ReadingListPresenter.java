/*
 * Presenter for the reading list screen; beyond handing the view to DisposingPresenter it only
 * validates its onCreate inputs.
 */
package com.zalnolin.scout.presentation.reading_list;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposingPresenter;

import kotlin.jvm.internal.Intrinsics;

public class ReadingListPresenter extends DisposingPresenter<ReadingListView> {

  public ReadingListPresenter(ReadingListView view) {
    super(view);
    // The super call runs first, so the view reaches DisposingPresenter before this null check can
    // throw.
    Intrinsics.checkNotNullParameter(view, "view");
  }

  @Override
  public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentData) {
    Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
  }
}
