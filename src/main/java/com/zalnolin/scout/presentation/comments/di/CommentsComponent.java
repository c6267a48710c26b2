package com.zalnolin.scout.presentation.comments.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.comments.CommentsActivity;

public class CommentsComponent {

  public interface Injector {
    void inject(CommentsActivity activity);
  }

  private final CommentsActivityComponent.Builder component;

  public CommentsComponent(CommentsActivity activity) {
    CommentsActivityComponent.Builder component = CommentsActivityComponent.builder();
    component.setCommentsModule(new CommentsModule(activity));
    this.component = component;
  }

  public void inject(CommentsActivity activity) {
    CommentsActivityComponent.Builder component = this.component;
    // Each inject call sets the application component again and builds a new component from the
    // same stored builder.
    component.setApplicationComponent(
      ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
    component.build().inject(activity);
  }

}
