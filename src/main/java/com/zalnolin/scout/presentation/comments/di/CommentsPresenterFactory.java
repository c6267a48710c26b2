package com.zalnolin.scout.presentation.comments.di;

import com.zalnolin.scout.presentation.comments.CommentAdapter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsPresenterFactory implements Factory<CommentAdapter> {
  private final CommentsModule module;

  private final Provider<TimeFormatter> hostProvider;

  public CommentsPresenterFactory(CommentsModule module,
      Provider<TimeFormatter> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  @Override
  public CommentAdapter get() {
    CommentAdapter instance = module.providePresenter(hostProvider.get());
    // A null adapter from the module fails here with NullPointerException instead of being handed
    // to the caller.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentAdapter> create(CommentsModule module,
      Provider<TimeFormatter> hostProvider) {
    return new CommentsPresenterFactory(module, hostProvider);
  }
}
