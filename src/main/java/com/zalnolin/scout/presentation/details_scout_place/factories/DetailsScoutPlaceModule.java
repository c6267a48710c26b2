/*
 * Declares how the details screen's objects are built from one activity and from collaborators the
 * component passes in. The activity serves as Context, source of the FragmentManager and host for
 * the dialog helper and ShareHelper, while the other methods simply call constructors with their
 * parameters. ContextProvider calls getActivity and DetailsScoutPlaceFactory calls
 * provideScoutPlace; the component wraps those factories in DoubleCheck, so each result is made
 * once per component.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.feed.FeedItemDetailsUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceActivity;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlacePresenter;
import com.zalnolin.scout.presentation.details_scout_place.DetailsScoutPlaceView;
import com.zalnolin.scout.presentation.details_scout_place.ScoutPlaceModel;
import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.details_views.mediacontentview.TopicAdapter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import org.scout.android.R;

/**
 * Holds the activity for the lifetime of the module, so objects it creates refer to that activity.
 */
@Module
public class DetailsScoutPlaceModule {

  /**
   * Set once in the constructor; every method that needs the activity reads it from here.
   */
  private DetailsScoutPlaceActivity activity;

  public DetailsScoutPlaceModule(DetailsScoutPlaceActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns the activity typed as Context; ContextProvider turns a null activity into a
   * NullPointerException.
   */
  @Provides
  Context getActivity() {
    return activity;
  }

  /**
   * Forwards all nine use cases to the ScoutPlaceModel constructor in the same order as its own
   * parameters.
   */
  @Provides
  public ScoutPlaceModel provideScoutPlace(FeedItemDetailsUseCase ucStar,
                                           GetUserLanguageUseCase ucLang,
                                           TranslateUseCase ucTranslate,
                                           UserStatusUseCase ucTel,
                                           FollowUserUseCase ucFollow,
                                           BlockUserUseCase ucBlock,
                                           GetUserIdUseCase ucPlaceId,
                                           GetNodeIdUseCase ucNotificationId,
                                           ReadingListUpdateUseCase readingListUpdateUseCase) {
    return new ScoutPlaceModel(ucStar, ucLang, ucTranslate, ucTel, ucFollow,
        ucBlock, ucPlaceId, ucNotificationId, readingListUpdateUseCase);
  }

  /**
   * Passes the six collaborators straight to the presenter constructor; in the component, the view
   * argument is the memoized instance also injected into the activity.
   */
  @Provides
  public DetailsScoutPlacePresenter providePresenter(ErrorHandler errorHandler,
                                                     ScoutNavigator scoutNavigator,
                                                     ScoutPlaceModel model,
                                                     DetailsActionsReceiver detailsActionsReceiver,
                                                     ShareHelper shareHelper,
                                                     DetailsScoutPlaceView detailsScoutPlaceView) {
    return new DetailsScoutPlacePresenter(errorHandler, scoutNavigator, model ,
            detailsActionsReceiver, shareHelper, detailsScoutPlaceView);
  }

  /**
   * Builds the view from three adapters, the fragment manager, the time formatter and the dialog
   * helper, in that order.
   */
  @Provides
  DetailsScoutPlaceView provideDetailsPresenter(TopicAdapter topicAdapter,
                                                DetailsAdapter detailsAdapter,
                                                LinkedAdapter linkedAdapter,
                                                FragmentManager fragmentManager,
                                                TimeFormatter timeFormatter,
                                                DialogAndSnackbarHelper dialogAndSnackbarHelper) {
    return new DetailsScoutPlaceView(topicAdapter, detailsAdapter, linkedAdapter, fragmentManager,
            timeFormatter, dialogAndSnackbarHelper);
  }

  /**
   * Creates a helper bound to the activity each time it is called.
   */
  @Provides
  public DialogAndSnackbarHelper provideCommonHelper() {
    return new DialogAndSnackbarHelper(activity);
  }

  /**
   * Despite its method name, returns an ErrorHandler that receives the view, AlbumRepository,
   * ScoutNavigator and DeleteAccountUseCase.
   */
  @Provides
  ErrorHandler provideViewModel(DetailsScoutPlaceView placeView, AlbumRepository logger,
                                               ScoutNavigator navigator, DeleteAccountUseCase userCase) {
    return new ErrorHandler(placeView, logger, navigator, userCase);
  }

  /**
   * The parameter is the Context supplied by getActivity, that is, the activity itself.
   */
  @Provides
  public ShareMessageFormatter provideShareHelper(Context appContext) {
    return new ShareMessageFormatter(appContext);
  }

  /**
   * Reads the activity's support FragmentManager at call time.
   */
  @Provides
  FragmentManager provideFragmentManager() {
    return activity.getSupportFragmentManager();
  }

  /**
   * Combines the activity, the formatter and the share_via string resource id into a ShareHelper.
   */
  @Provides
  public ShareHelper provideShareIntent(ShareMessageFormatter shareHelper) {
    return new ShareHelper(activity, shareHelper, R.string.share_via);
  }
}
