package com.zalnolin.scout.presentation.comments.di;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.comments.CommentAdapter;
import com.zalnolin.scout.presentation.comments.CommentsActivity;
import com.zalnolin.scout.presentation.comments.CommentsPresenter;
import com.zalnolin.scout.presentation.comments.CommentsRepository;
import com.zalnolin.scout.presentation.comments.CommentsView;
import com.zalnolin.scout.presentation.comments.DateParser;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import app.usecase.comments.GetDonationCommentsUseCase;
import app.usecase.comments.GetNodeCommentsUseCase;
import app.usecase.comments.GetUsernameUseCase;
import app.usecase.comments.PostCommentUseCase;
import app.usecase.comments.PostDonationCommentUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.GetLoggedInUserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.logging.AlbumRepository;
import androidx.fragment.app.FragmentManager;

public class CommentsModule {

  /**
   * The module's only state. It is set once in the constructor and read by provideNavigator,
   * provideFragmentManager and provideScheduler, so what those return is tied to this one activity
   * instance.
   */
  private CommentsActivity activity;

  public CommentsModule(CommentsActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new CommentAdapter built on the given TimeFormatter; CommentsPresenterFactory calls
   * this, and provideRouter takes a CommentAdapter as its first argument.
   */
  public CommentAdapter providePresenter(TimeFormatter timeFormatter) {
    return new CommentAdapter(timeFormatter);
  }

  public CommentsRepository provideInteractor(
    GetNodeCommentsUseCase getNodeCommentsUseCase,
    PostCommentUseCase postCommentUseCase,
    GetDonationCommentsUseCase getDonationCommentsUseCase,
    PostDonationCommentUseCase postDonationCommentUseCase,
    UserStatusUseCase userStatusUseCase,
    GetLoggedInUserProfileUseCase getLoggedInUserProfileUseCase,
    GetUsernameUseCase getUsernameUseCase,
    DateParser dateParser,
    ReadingListUpdateUseCase readingListUpdateUseCase
  ) {
    return new CommentsRepository(getNodeCommentsUseCase, postCommentUseCase,
      getDonationCommentsUseCase, postDonationCommentUseCase, userStatusUseCase,
      getLoggedInUserProfileUseCase, getUsernameUseCase, dateParser, readingListUpdateUseCase);
  }

  /**
   * Builds the presenter from the repository, navigation, error handling, date parsing, both
   * receivers and the view. The ErrorHandler passed in was itself built with a CommentsView.
   * Whether that view is the same object as the one passed here depends on the providers given to
   * the factories.
   */
  public CommentsPresenter provideViewModel(CommentsRepository commentsRepository,
                                     ScoutNavigator scoutNavigator,
                                     ErrorHandler errorHandler,
                                     DateParser dateParser,
                                     MoreActionsPressedReceiver moreActionsPressedReceiver,
                                     MoreActionReceiver moreActionReceiver,
                                     CommentsView commentsView) {
    return new CommentsPresenter(commentsRepository, scoutNavigator, errorHandler, dateParser,
      moreActionsPressedReceiver, moreActionReceiver, commentsView);
  }


  /**
   * Package-private, like provideState, provideFragmentManager and provideBackgroundWorker, so
   * only code in this package, such as the factories, can call it.
   */
  CommentsView provideRouter(
    CommentAdapter commentAdapter,
    DialogAndSnackbarHelper helper,
    FragmentManager fragmentManager
  ) {
    return new CommentsView(commentAdapter, helper, fragmentManager);
  }

  public DialogAndSnackbarHelper provideNavigator() {
    return new DialogAndSnackbarHelper(activity);
  }

  DateParser provideState() {
    return new DateParser();
  }

  public ErrorHandler provideDispatcher(CommentsView commentsView, AlbumRepository albumRepository,
                                 ScoutNavigator scoutNavigator,
                                 DeleteAccountUseCase deleteAccountUseCase) {
    return new ErrorHandler(commentsView, albumRepository, scoutNavigator, deleteAccountUseCase);
  }

  /**
   * Returns the activity's existing support FragmentManager rather than creating one, so every
   * call yields the manager of the stored activity.
   */
  FragmentManager provideFragmentManager() {
    return activity.getSupportFragmentManager();
  }

  MoreActionReceiver provideBackgroundWorker() {
    return new MoreActionReceiver();
  }

  public ScoutNavigator provideScheduler() {
    return new ActivityNavigator(activity);
  }
}
