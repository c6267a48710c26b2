package com.zalnolin.scout.presentation.comments.di;

import com.zalnolin.scout.presentation.comments.CommentsRepository;
import com.zalnolin.scout.presentation.comments.DateParser;
import app.usecase.comments.GetDonationCommentsUseCase;
import app.usecase.comments.GetNodeCommentsUseCase;
import app.usecase.comments.GetUsernameUseCase;
import app.usecase.comments.PostCommentUseCase;
import app.usecase.comments.PostDonationCommentUseCase;
import app.usecase.user.GetLoggedInUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsInteractorFactory implements Factory<CommentsRepository> {
  private final CommentsModule module;

  /**
   * Each provider field is matched to a provideInteractor parameter by its generic type, not by
   * its name; for example dataProvider yields the GetNodeCommentsUseCase and localeProvider the
   * ReadingListUpdateUseCase.
   */
  private final Provider<GetNodeCommentsUseCase> dataProvider;

  private final Provider<PostCommentUseCase> repositoryProvider;

  private final Provider<GetDonationCommentsUseCase> cacheProvider;

  private final Provider<PostDonationCommentUseCase> resultProvider;

  private final Provider<UserStatusUseCase> settingsProvider;

  private final Provider<GetLoggedInUserProfileUseCase> networkProvider;

  private final Provider<GetUsernameUseCase> connectivityProvider;

  private final Provider<DateParser> stateProvider;

  private final Provider<ReadingListUpdateUseCase> localeProvider;

  public CommentsInteractorFactory(
      CommentsModule module, Provider<GetNodeCommentsUseCase> dataProvider,
      Provider<PostCommentUseCase> repositoryProvider,
      Provider<GetDonationCommentsUseCase> cacheProvider,
      Provider<PostDonationCommentUseCase> resultProvider,
      Provider<UserStatusUseCase> settingsProvider,
      Provider<GetLoggedInUserProfileUseCase> networkProvider,
      Provider<GetUsernameUseCase> connectivityProvider, Provider<DateParser> stateProvider,
      Provider<ReadingListUpdateUseCase> localeProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.resultProvider = resultProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.connectivityProvider = connectivityProvider;
    this.stateProvider = stateProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CommentsRepository get() {
    // Arguments are passed by position in the order of provideInteractor's parameters. All nine
    // types differ, so a misordered argument fails to compile rather than wiring the wrong
    // dependency. Providers are called left to right, so if one throws, the providers after it are
    // never asked.
    CommentsRepository instance = module.provideInteractor(dataProvider.get(), repositoryProvider.get(), cacheProvider.get(), resultProvider.get(), settingsProvider.get(), networkProvider.get(), connectivityProvider.get(), stateProvider.get(), localeProvider.get());
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; its parameter order must stay the same as the
   * constructor's.
   */
  public static Factory<CommentsRepository> create(CommentsModule module,
      Provider<GetNodeCommentsUseCase> dataProvider,
      Provider<PostCommentUseCase> repositoryProvider,
      Provider<GetDonationCommentsUseCase> cacheProvider,
      Provider<PostDonationCommentUseCase> resultProvider,
      Provider<UserStatusUseCase> settingsProvider,
      Provider<GetLoggedInUserProfileUseCase> networkProvider,
      Provider<GetUsernameUseCase> connectivityProvider, Provider<DateParser> stateProvider,
      Provider<ReadingListUpdateUseCase> localeProvider) {
    return new CommentsInteractorFactory(module, dataProvider, repositoryProvider, cacheProvider, resultProvider, settingsProvider, networkProvider, connectivityProvider, stateProvider, localeProvider);
  }
}
