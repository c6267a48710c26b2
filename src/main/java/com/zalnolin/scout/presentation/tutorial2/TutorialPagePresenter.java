/*
 * Drives one tutorial page. On create it shows the header, subheader and image from the bundle,
 * records whether the page has a country view and loads the country. The country is loaded again
 * when the CountryFoundReceiver reports one or when country selection returns OK. Each load runs
 * only while hasCountryView is true. The receiver is registered in onCreate and unregistered in
 * onDestroy, using the presenter's context both times.
 */
package com.zalnolin.scout.presentation.tutorial2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.background.CountryFoundReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;

public class TutorialPagePresenter
            extends DisposingPresenter<TutorialPageView>
            implements CountryFoundReceiver.CountryFoundListener {

    private final TutorialPageModel model;
    private final ScoutNavigator navigation;
    private final CountryFoundReceiver countryFoundReceiver;
    private boolean hasCountryView;

    public TutorialPagePresenter(TutorialPageView view,
                                 TutorialPageModel model,
                                 ScoutNavigator navigation,
                                 CountryFoundReceiver countryFoundBroadcastReceiver) {
        super(view);
        this.model = model;
        this.navigation = navigation;
        this.countryFoundReceiver = countryFoundBroadcastReceiver;
    }

    @Override
    public void onCreate(Bundle intentBundle,
                         Bundle savedInstanceState,
                         Uri uri) {
        countryFoundReceiver.register(getContext(), this);
        TutorialPageView view = getPresentedView();
        view.setHeader(intentBundle.getInt("extra_header_text"));
        view.setSubHeader(intentBundle.getInt("extra_sub_header_text"));
        view.setImage(intentBundle.getInt("extra_image_res"));
        // Must be set before loadCountry below, which returns at once when the flag is false. A
        // missing key reads as false, and missing ints above read as 0.
        setHasCountryView(intentBundle.getBoolean("extra_has_country_view"));
        loadCountry();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code openCountrySelection starts with. Other codes and cancelled
        // results leave the shown country as it is.
        if (requestCode == 1001
                && resultCode == Activity.RESULT_OK) {
            loadCountry();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countryFoundReceiver.unregister(getContext());
    }

    @Override
    public void onCountryFound() {
        loadCountry();
    }

    public void openCountrySelection() {
        // Navigates with the default argument; the result comes back with request code 1001.
        ScoutNavigator.DefaultImpls.countrySelectionScreen$default(navigation, null, 1, null)
                .startForResult(1001);
    }

    public boolean hasCountryView() {
        return hasCountryView;
    }

    public void setHasCountryView(boolean hasCountryView) {
        this.hasCountryView = hasCountryView;
    }

    /**
     * Each call adds a new subscription and none replaces an earlier one, so overlapping loads may
     * each call showCountry. A failed lookup goes to NoOpErrorConsumer and leaves the view alone.
     */
    public void loadCountry() {
        if (hasCountryView()) {

            Disposable disposable = model.getCountry().subscribe(

                    country -> {
                        String countryName = country.component2();
                        getPresentedView().showCountry(countryName);
                    },

                    NoOpErrorConsumer.INSTANCE
            );

            // The subscription is tied to this presenter through DisposablesKt.register rather
            // than kept in a field.
            DisposablesKt.register(disposable, this);
        }
    }
}
