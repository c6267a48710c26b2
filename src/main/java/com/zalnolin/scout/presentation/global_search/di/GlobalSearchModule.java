/*
 * Creates the search screen's objects around the activity given to the constructor. The activity
 * serves as the Context, supplies its support FragmentManager, and is handed to the dialog helper,
 * the navigator and the share helper; the other methods build objects from their parameters. Every
 * method creates a fresh instance on each call, so one instance per component depends on the
 * component's DoubleCheck wrappers.
 */
package com.zalnolin.scout.presentation.global_search.di;

import android.content.Context;
import android.view.LayoutInflater;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.global_search.GlobalSearchActivity;
import com.zalnolin.scout.presentation.global_search.GlobalSearchModel;
import com.zalnolin.scout.presentation.global_search.GlobalSearchPresenter;
import com.zalnolin.scout.presentation.global_search.GlobalSearchDelegates;
import com.zalnolin.scout.presentation.global_search.GlobalSearchFragment;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import app.usecase.user.DeleteAccountUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.FilterScreenNames;
import app.readinglist.ReadingListUpdateUseCase;
import app.search.PagedSearchUseCase;
import app.search.SearchUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.logging.AlbumRepository;
import app.share.ShareHelper;

import org.scout.android.R;

public class GlobalSearchModule {
  private GlobalSearchActivity activity;

  public GlobalSearchModule(GlobalSearchActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns the activity itself, so the two LayoutInflater-based cell controls and the share
   * formatter that the component builds from this Context are tied to the activity, not to the
   * application.
   */
  Context context() {
    return this.activity;
  }

  /**
   * Each call wraps the activity in a new helper.
   */
  public DialogAndSnackbarHelper provideHelper() {
    return new DialogAndSnackbarHelper(this.activity);
  }

  /**
   * The component fills the view argument from the same memoized provider the activity receives,
   * so the ErrorHandler and the activity get one fragment instance.
   */
  public ErrorHandler provideHelperPresenter(GlobalSearchFragment view, AlbumRepository albumRepository,
      ScoutNavigator scoutNavigator, DeleteAccountUseCase deleteAccountUseCase) {
    return new ErrorHandler(view, albumRepository, scoutNavigator, deleteAccountUseCase);
  }

  public ShareMessageFormatter provideShareHelper(Context context) {
    return new ShareMessageFormatter(context);
  }

  /**
   * Reads the activity's support FragmentManager at the time of the call.
   */
  public androidx.fragment.app.FragmentManager fragmentManager() {
    return activity.getSupportFragmentManager();
  }

  /**
   * The parameter order differs from the constructor's: locationFormatter is passed last to
   * GlobalSearchDelegates.
   */
  public GlobalSearchDelegates provideGlobalSearchDelegates(TimeFormatter timeFormatter, LocationFormatter locationFormatter,
      GeneralCellControl generalCellControl, PublicationCellControl publicationCellControl, ScoutNavigator scoutNavigator,
      ShareHelper shareHelper) {
    return new GlobalSearchDelegates(timeFormatter, generalCellControl, publicationCellControl, scoutNavigator, shareHelper, locationFormatter);
  }

  /**
   * Forwards the seven use cases to the model constructor in the same order.
   */
  public GlobalSearchModel provideGlobalSearchModel(SearchUseCase searchUseCase, PagedSearchUseCase pagedSearchUseCase,
    UserStatusUseCase userStatusUseCase, CheckFilterScreen checkFilterScreen, FilterScreenNames filterScreenNames,
    RsvpToEventUseCase rsvpToEventUseCase, ReadingListUpdateUseCase readingListUpdateUseCase) {
    return new GlobalSearchModel( searchUseCase, pagedSearchUseCase, userStatusUseCase,
      checkFilterScreen, filterScreenNames, rsvpToEventUseCase, readingListUpdateUseCase);
  }

  /**
   * Forwards every argument unchanged, in order, with the fragment last as the view.
   */
  public GlobalSearchPresenter provideGlobalSearchPresenter(GlobalSearchModel model, ScoutNavigator navigator,
    ErrorHandler errorHandler, RsvpReceiver rsvpReceiver, MoreActionsPressedReceiver moreActionsPressedReceiver,
    MoreActionReceiver moreActionReceiver, GlobalSearchFragment view) {
    return new GlobalSearchPresenter( model, navigator, errorHandler, rsvpReceiver,
        moreActionsPressedReceiver, moreActionReceiver, view);
  }

  /**
   * Package-private, like context(), provideBackgroundTask and provideBackgroundJob, so these are
   * callable only within this package.
   */
  GlobalSearchFragment provideGlobalSearchFragment(GlobalSearchDelegates delegates, EndlessScrollListener endlessScrollAdapter,
      androidx.fragment.app.FragmentManager fragmentManager, DialogAndSnackbarHelper helperGlobalSearch) {
    return new GlobalSearchFragment( delegates, endlessScrollAdapter,
        fragmentManager, helperGlobalSearch);
  }

  /**
   * The LayoutInflater comes from the given Context, which in the component is the activity.
   */
  public PublicationCellControl provideBinder(Context context) {
    return new PublicationCellControl( LayoutInflater.from( context ) );
  }

  /**
   * Takes no inputs; each call returns a new listener.
   */
  public EndlessScrollListener provideAdapter() {
    return new EndlessScrollListener();
  }

  public GeneralCellControl provideInflater(Context context) {
    return new GeneralCellControl( LayoutInflater.from( context ));
  }

  MoreActionReceiver provideBackgroundTask() {
    return new MoreActionReceiver();
  }

  /**
   * Returns an ActivityNavigator that holds this activity.
   */
  ScoutNavigator provideBackgroundJob() {
    return new ActivityNavigator(activity);
  }

  /**
   * Passes the string resource id, an int, rather than resolved text, together with the activity
   * and the formatter.
   */
  public ShareHelper provideShareIntent(ShareMessageFormatter shareMessageFormatter) {
    return new ShareHelper( this.activity, shareMessageFormatter, R.string.share_via );
  }
}
