/*
 * Constructs every select-country object the component asks for. Each method creates a fresh
 * instance and the module keeps no state besides the activity, so single-instance behaviour comes
 * entirely from the component's DoubleCheck wrapping.
 */
package com.zalnolin.scout.presentation.select_country.di;

import app.logging.AlbumRepository;
import app.country.AllCountriesUseCase;
import app.country.CountrySearchUseCase;
import app.country.SetCountryUseCase;
import app.country.UserCountryUseCase;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_country.CountryAdapter;
import com.zalnolin.scout.presentation.select_country.SelectCountryActivity;
import com.zalnolin.scout.presentation.select_country.SelectCountryModel;
import com.zalnolin.scout.presentation.select_country.SelectCountryPresenter;
import com.zalnolin.scout.presentation.select_country.SelectCountryView;

public class SelectCountryModule {

  /**
   * Used only for the navigator; it is the activity passed to SelectCountryInjector's constructor,
   * not necessarily the one later injected.
   */
  private SelectCountryActivity activity;

  public SelectCountryModule(SelectCountryActivity activity) {
    this.activity = activity;
  }

  public CountryAdapter provideAdapter() {
    return new CountryAdapter();
  }

  /**
   * Package-private like provideView and provideInteractor, so only same-package factories can
   * call it; each call wraps the stored activity in a new ActivityNavigator.
   */
  ScoutNavigator providePresenter() {
    return new ActivityNavigator(activity);
  }

  ErrorHandler provideView(
      SelectCountryView view,
      AlbumRepository scheduler,
      ScoutNavigator presenter,
      DeleteAccountUseCase router) {
    return new ErrorHandler(view, scheduler, presenter, router);
  }

  public SelectCountryModel provideRepository(
      AllCountriesUseCase source,
      CountrySearchUseCase cache,
      UserCountryUseCase local,
      SetCountryUseCase remote) {
    return new SelectCountryModel(source, cache, local, remote);
  }

  /**
   * Receives the memoized model, view, navigator and error handler from the component, so the
   * presenter shares its view and navigator with the ErrorHandler.
   */
  public SelectCountryPresenter provideController(
      SelectCountryModel repository,
      SelectCountryView interactor,
      ScoutNavigator presenter,
      ErrorHandler view) {
    return new SelectCountryPresenter(repository, interactor, presenter, view);
  }

  SelectCountryView provideInteractor(
      CountryAdapter adapter) {
    return new SelectCountryView(adapter);
  }
}
