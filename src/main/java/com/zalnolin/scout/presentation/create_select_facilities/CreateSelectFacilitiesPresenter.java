/*
 * Multi-select presenter for facilities. onCreate first gives the model the category taken from
 * the intent and then lets the base class run. Each item click writes that facility's checked
 * state to the draft, through a subscription registered with the presenter.
 */
package com.zalnolin.scout.presentation.create_select_facilities;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.multiselect.MultiSelectPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the facilities of the category named in the intent and writes each tap to the draft.
 */
public class CreateSelectFacilitiesPresenter extends MultiSelectPresenter<CreateSelectFacilitiesView, FacilityCheckableItem> {
    /**
     * The same model object passed to super, kept with its own type to reach setCategoryName and
     * updateFacility.
     */
    private final CreateSelectFacilitiesModel facilitiesModel;

    public CreateSelectFacilitiesPresenter(CreateSelectFacilitiesModel facilitiesModel, ScoutNavigator router, ErrorHandler errorHandler, CreateSelectFacilitiesView view) {
        super(facilitiesModel, router, errorHandler, view);
        // These checks run only after super(...), which Java requires to come first.
        Intrinsics.checkNotNullParameter(facilitiesModel, "facilitiesModel");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(view, "view");
        this.facilitiesModel = facilitiesModel;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri data) {
        // The category must be known before the base class loads the content.
        this.facilitiesModel.setCategoryName(intentBundle.getString(CreateSelectFacilitiesActivity.CATEGORY_NAME_KEY));
        // A missing extra gives a null name from getString, which the model passes on to
        // withCategory.
        super.onCreate(intentBundle, savedInstanceState, data);
    }

    @Override
    public void onItemClick(FacilityCheckableItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The item's checked flag already holds the state the user wants.
        Disposable disposable = this.facilitiesModel.updateFacility(item.getFacility(), item.getChecked()).subscribe(NoOpAction.INSTANCE, IgnoreErrorConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "model.updateFacility(item.facility, item.checked)");
        // Passes the subscription, with this presenter, to DisposablesKt.register. When the update
        // completes, the list is not reloaded.
        DisposablesKt.register(disposable, this);
    }

    /**
     * Stateless completion callback, shared through INSTANCE, that does nothing.
     */
    static final class NoOpAction implements Action {
        public static final NoOpAction INSTANCE = new NoOpAction();

        @Override
        public final void run() {
        }
    }

    // Update failures are deliberately ignored.
    static final class IgnoreErrorConsumer implements Consumer<Throwable> {
        public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

        /**
         * Supplying an error callback keeps RxJava from sending the failure to its global error
         * handler. The Throwable is dropped without being shown or logged.
         */
        @Override
        public final void accept(Throwable it) {
        }
    }
}
