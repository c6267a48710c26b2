/*
 * Android activity that holds the publication files view and presenter in two public fields and
 * returns them unchanged from its getters. initialize passes the activity to
 * PublicationFilesInjector.inject, and a companion builds the explicit intent that opens it.
 */
package com.zalnolin.scout.presentation.create_publication_files;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_publication_files.di.PublicationFilesInjector;

/**
 * Screen for choosing the draft's publication files. The injected view and presenter are reached
 * only through getView and getPresenter.
 */
public final class CreateSelectPublicationFilesActivity extends
    BaseActivity<CreatePublicationFilesPresenter, CreatePublicationFilesView> {

  /**
   * Shared instance through which callers reach createIntent; the private constructor allows no
   * other.
   */
  public static final Companion Companion = new Companion();

  private final PublicationFilesInjector injector = new PublicationFilesInjector(this);

  public CreatePublicationFilesView createPublicationFilesView;
  public CreatePublicationFilesPresenter createPublicationFilesPresenter;

  @Override
  public CreatePublicationFilesView getView() {
    // Returns the field as is, with no check, so it is null until the field has been set.
    return createPublicationFilesView;
  }

  @Override
  public CreatePublicationFilesPresenter getPresenter() {
    return createPublicationFilesPresenter;
  }

  @Override
  public void initialize() {
    injector.inject(this);
  }

  public static final class Companion {

    private Companion() {
    }

    public final Intent createIntent(Context context) {
      // Explicit intent carrying no extras.
      return new Intent(context, CreateSelectPublicationFilesActivity.class);
    }
  }
}
