/*
 * Creates each object of the library screen's graph from the stored activity and from dependencies
 * that are already built. Each method returns a new instance on every call, so any sharing comes
 * from the DoubleCheck wrappers in LibraryComponentImpl, which reach these methods through the
 * Provide*Factory classes. Three methods read the activity: provideCommon, provideFragmentManager
 * and provideSettingsPresenter.
 */
package com.zalnolin.scout.presentation.library.di;

import androidx.fragment.app.FragmentManager;

import app.logging.AlbumRepository;
import app.filter.usecase.GetFilterCount;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.background.MoreActionReceiver;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.library.LibraryActivity;
import com.zalnolin.scout.presentation.library.LibraryModel;
import com.zalnolin.scout.presentation.library.LibraryPresenter;
import com.zalnolin.scout.presentation.library.LibraryView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class LibraryModule {
  private LibraryActivity activity;

  public LibraryModule(LibraryActivity activity) {
    this.activity = activity;
  }

  public DialogAndSnackbarHelper provideCommon() {
    return new DialogAndSnackbarHelper(activity);
  }

  /**
   * Package-private, so it is reachable only from ProvidePresenterFactory and other classes in
   * this package; provideBackground works the same way. The arguments are passed to the
   * ErrorHandler in the same order they are received.
   */
  ErrorHandler providePresenter(LibraryView libraryNavigator, AlbumRepository scheduler, ScoutNavigator settingsPresenter, DeleteAccountUseCase analytics) {
    return new ErrorHandler(libraryNavigator, scheduler, settingsPresenter, analytics);
  }

  public FragmentManager provideFragmentManager() {
    return activity.getSupportFragmentManager();
  }

  public LibraryModel provideLibraryModel(GetFilterCount storage, ReadingListUpdateUseCase repository) {
    return new LibraryModel(storage, repository);
  }

  /**
   * The LibraryPresenter constructor takes the ScoutNavigator second and the ErrorHandler third,
   * so these two arguments are swapped relative to this method's parameter list.
   */
  public LibraryPresenter provideLibraryController(LibraryModel libraryModel, ErrorHandler presenter, ScoutNavigator settingsPresenter, MoreActionReceiver background, LibraryView libraryNavigator) {
    return new LibraryPresenter(libraryModel, settingsPresenter, presenter, background, libraryNavigator);
  }

  /**
   * The view is built from the dialog helper and the activity's support fragment manager. Both are
   * memoized in the component, so they are the same instances used elsewhere in the graph.
   */
  public LibraryView provideLibraryNavigator(DialogAndSnackbarHelper common, FragmentManager supportFragmentManager) {
    return new LibraryView(common, supportFragmentManager);
  }

  MoreActionReceiver provideBackground() {
    return new MoreActionReceiver();
  }

  public ScoutNavigator provideSettingsPresenter() {
    return new ActivityNavigator(activity);
  }
}
