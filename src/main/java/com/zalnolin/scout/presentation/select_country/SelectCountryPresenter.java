/*
 * Runs the country picker. onCreate reads the profile country from the intent, then loads the full
 * list and the first selection. Typing or submitting a query runs a search whose results replace
 * the list shown. chooseCountry either returns the name as the activity result, when a profile
 * country was passed in, or saves the choice and then finishes. userProfileCountry is the shared
 * switch between these two modes. Every subscription is registered with this presenter, and every
 * error goes to ErrorHandler.
 */
package com.zalnolin.scout.presentation.select_country;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public class SelectCountryPresenter
  extends DisposingPresenter<SelectCountryView> {

  private final SelectCountryModel model;
  private final ScoutNavigator navigation;
  private final ErrorHandler errorHandler;
  /**
   * Empty means the screen was not opened from the profile. readIntentExtras may overwrite it in
   * onCreate.
   */
  private String userProfileCountry = "";

  public SelectCountryPresenter(
    SelectCountryModel model, 
    SelectCountryView view, 
    ScoutNavigator navigation, 
    ErrorHandler errorHandler) {
    super(view);

    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(navigation, "navigation");
    Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");

    this.model = model;
    this.navigation = navigation;
    this.errorHandler = errorHandler;
  }

  /**
   * Static accessor that the anonymous consumers use to reach the error handler.
   */
  public static final ErrorHandler getErrorHandler(SelectCountryPresenter presenter) {
    return presenter.errorHandler;
  }

  public static final ScoutNavigator getNavigation(SelectCountryPresenter presenter) {
    return presenter.navigation;
  }

  private final void readIntentExtras(Bundle intentBundle) {
    // A missing key gives the empty default, which selects the saved-country mode.
    String countryFromUserProfile = intentBundle.getString("countryFromUserProfileKey", "");
    Intrinsics.checkNotNullExpressionValue(countryFromUserProfile, "intentBundle.getString(C\u2026ROM_USER_PROFILE_KEY, \"\")");
    this.userProfileCountry = countryFromUserProfile;
  }

  private final void loadCountries() {
    // No scheduler is set here, so callbacks run on whatever thread the use case emits on.
    Disposable disposable = model.getCountries().subscribe(
        (Consumer<List<Country>>) new Consumer<List<Country>>() {
          public final void accept(List<Country> countries) {
            SelectCountryView presentedView = getPresentedView();
            Intrinsics.checkNotNullExpressionValue(countries, "countries");
            presentedView.showCountries(countries);
          }
        },
        (Consumer<Throwable>) new Consumer<Throwable>() {
          public final void accept(Throwable throwable) {
            ErrorHandler errorHandler = SelectCountryPresenter.getErrorHandler(SelectCountryPresenter.this);
            String className = getName();
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            // The $default variant with bit mask 4 makes the third parameter take its declared
            // default value.
            ErrorHandler.handleError$default(errorHandler, className, throwable, null, 4, null);
          }
        }
    );
    Intrinsics.checkNotNullExpressionValue(disposable, "model.getCountries()\n   \u2026able) }\n                )");
    // Registered with this presenter so that it can be disposed together with it.
    DisposablesKt.register(disposable, this);
  }

  // Without a country passed from the user profile, the stored user country is loaded instead.
  private final void loadSelectedCountry() {
    // isBlank also treats whitespace as empty, so a value of "  " takes the saved-country branch.
    if (StringsKt.isBlank(userProfileCountry)) {
      Disposable disposable =
          model.getSelectedCountry().subscribe(
              (Consumer<Country>) new Consumer<Country>() {
                  public final void accept(Country country) {
                    SelectCountryView presentedView = getPresentedView();
                    Intrinsics.checkNotNullExpressionValue(country, "country");
                    // The stored country goes to the view through the same path as a user click.
                    presentedView.onCountryClicked(country);
                  }
              },
              (Consumer<Throwable>) new Consumer<Throwable>() {
                public final void accept(Throwable throwable) {
                  ErrorHandler errorHandler = SelectCountryPresenter.getErrorHandler(SelectCountryPresenter.this);
                  String className = getName();
                  Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                  ErrorHandler.handleError$default(errorHandler, className, throwable, null, 4, null);
                }
              }
          );
      Intrinsics.checkNotNullExpressionValue(disposable, "model.getSelectedCountry\u2026) }\n                    )");
      DisposablesKt.register(disposable, this);
    } else {
      SelectCountryView presentedView = getPresentedView();
      // A placeholder with id -1 and empty fields, built from the name alone. The adapter can swap
      // it for the listed country of the same name if the placeholder reports itself invalid.
      Country country = new Country(-1, this.userProfileCountry, "", "");
      presentedView.onCountryClicked(country);
    }
  }

  @Override
  public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentData) {
    Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    // Must run first, because loadSelectedCountry branches on userProfileCountry. The two loads
    // below are separate subscriptions, and either may finish first.
    readIntentExtras(intentBundle);
    loadCountries();
    loadSelectedCountry();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The search listener is cleared after the base class has finished its teardown.
    getPresentedView().clearSearchListener();
  }

  public void searchCountries(String query) {
    Intrinsics.checkNotNullParameter(query, "query");
    // Each query starts its own subscription, and its results replace the whole list shown.
    Disposable disposable = model.getCountriesMatching(query).subscribe(
        (Consumer<List<Country>>) new Consumer<List<Country>>() {
            public final void accept(List<Country> countries) {
              SelectCountryView presentedView = getPresentedView();
              Intrinsics.checkNotNullExpressionValue(countries, "countries");
              presentedView.showCountries(countries);
            }
        },
        (Consumer<Throwable>) new Consumer<Throwable>() {
          public final void accept(Throwable throwable) {
            ErrorHandler errorHandler = SelectCountryPresenter.getErrorHandler(SelectCountryPresenter.this);
            String className = getName();
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            ErrorHandler.handleError$default(errorHandler, className, throwable, null, 4, null);
          }
        }
    );
    Intrinsics.checkNotNullExpressionValue(disposable, "model.getCountriesMatchi\u2026able) }\n                )");
    DisposablesKt.register(disposable, this);
  }

  // Opened from the user profile: the choice is returned as a result; otherwise it is saved.
  public void chooseCountry(Country country) {
    Intrinsics.checkNotNullParameter(country, "country");
    // Profile mode. Nothing is saved, and the caller receives only the country name.
    if (!StringsKt.isBlank(userProfileCountry)) {
      ScoutNavigator scoutNavigator = this.navigation;
      // The result carries only the name, under the "chosenCountry" key.
      Intent intent = new Intent().putExtra("chosenCountry", country.getName());
      Intrinsics.checkNotNullExpressionValue(intent, "Intent().putExtra(CHOSEN\u2026OUNTRY_KEY, country.name)");
      scoutNavigator.finishWithResult(intent);
    } else {
      Disposable disposable = model.setSelectedCountry(country).subscribe(
          (Consumer<Unit>) new Consumer<Unit>() {
              public final void accept(Unit unit) {
                // The screen closes only after the save succeeds. On error it stays open and the
                // error handler is called.
                SelectCountryPresenter.getNavigation(SelectCountryPresenter.this).finishOk();
              }
          },
          (Consumer<Throwable>) new Consumer<Throwable>() {
            public final void accept(Throwable throwable) {
              ErrorHandler errorHandler = SelectCountryPresenter.getErrorHandler(SelectCountryPresenter.this);
              String className = getName();
              Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
              ErrorHandler.handleError$default(errorHandler, className, throwable, null, 4, null);
            }
          }
      );
      Intrinsics.checkNotNullExpressionValue(disposable, "model.setSelectedCountry\u2026) }\n                    )");
      DisposablesKt.register(disposable, this);
    }
  }

  /**
   * Submitted queries run the same search as typed ones. Returning true marks the event as
   * handled.
   */
  public boolean onQueryTextSubmit(String query) {
    Intrinsics.checkNotNullParameter(query, "query");
    searchCountries(query);
    return true;
  }

  /**
   * Runs on every change, including an empty query, which is passed to the search use case as is.
   */
  public boolean onQueryTextChange(String query) {
    Intrinsics.checkNotNullParameter(query, "query");
    searchCountries(query);
    return true;
  }
}
