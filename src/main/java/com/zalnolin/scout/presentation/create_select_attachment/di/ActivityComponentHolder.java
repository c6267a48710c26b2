/*
 * Builds and applies the injection component for one activity. The module is set at construction,
 * while the application component is looked up only when inject() runs.
 */
package com.zalnolin.scout.presentation.create_select_attachment.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.create_select_attachment.CreateSelectAttachmentActivity;

public class ActivityComponentHolder {

  private final CreateSelectAttachmentComponent.Builder builder;

  public ActivityComponentHolder(CreateSelectAttachmentActivity activity) {
    CreateSelectAttachmentComponent.Builder builder = CreateSelectAttachmentComponent.builder();
    builder.module(new CreateSelectAttachmentModule(activity));
    this.builder = builder;
  }

  public void inject(CreateSelectAttachmentActivity activity) {
    builder.appComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
    // Each call builds a fresh component, so a second call would set new presenter and view
    // instances on the activity.
    builder.build().inject(activity);
  }

  public interface ActivityInjector {
    void inject(CreateSelectAttachmentActivity activity);
  }
}
