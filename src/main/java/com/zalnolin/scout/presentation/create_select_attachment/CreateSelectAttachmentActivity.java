/*
 * Screen activity for picking attachments for a draft. It owns an ActivityComponentHolder, and
 * initialize() runs injection, which fills the public view and presenter fields that getView() and
 * getPresenter() hand to BaseActivity.
 */
package com.zalnolin.scout.presentation.create_select_attachment;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.create_select_attachment.di.ActivityComponentHolder;

public final class CreateSelectAttachmentActivity extends
    BaseActivity<CreateSelectAttachmentPresenter, CreateSelectAttachmentView> {

  public static final Companion Companion = new Companion();

  /**
   * Built during field initialization with this activity, so the module is ready before
   * initialize() runs.
   */
  private final ActivityComponentHolder injector = new ActivityComponentHolder(this);

  public CreateSelectAttachmentView createSelectAttachmentView;
  public CreateSelectAttachmentPresenter createSelectAttachmentPresenter;

  @Override
  public CreateSelectAttachmentView getView() {
    return createSelectAttachmentView;
  }

  @Override
  public CreateSelectAttachmentPresenter getPresenter() {
    return createSelectAttachmentPresenter;
  }

  @Override
  public void initialize() {
    injector.inject(this);
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * Explicit intent aimed at this activity; no extras are added.
     */
    public final Intent createIntent(Context context) {
      return new Intent(context, CreateSelectAttachmentActivity.class);
    }
  }
}
