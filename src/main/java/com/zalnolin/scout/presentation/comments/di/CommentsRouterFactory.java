package com.zalnolin.scout.presentation.comments.di;

import com.zalnolin.scout.presentation.comments.CommentAdapter;
import com.zalnolin.scout.presentation.comments.CommentsView;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsRouterFactory implements Factory<CommentsView> {
  private final CommentsModule module;

  private final Provider<CommentAdapter> presenterProvider;

  private final Provider<DialogAndSnackbarHelper> navigatorProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public CommentsRouterFactory(CommentsModule module,
      Provider<CommentAdapter> presenterProvider,
      Provider<DialogAndSnackbarHelper> navigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public CommentsView get() {
    // The providers are asked afresh on every call, so a new adapter and helper are made each time
    // unless the providers themselves cache them.
    CommentsView instance = module.provideRouter(presenterProvider.get(), navigatorProvider.get(), fragmentManagerProvider.get());
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentsView> create(CommentsModule module,
      Provider<CommentAdapter> presenterProvider,
      Provider<DialogAndSnackbarHelper> navigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new CommentsRouterFactory(module, presenterProvider, navigatorProvider, fragmentManagerProvider);
  }
}
