/*
 * Drives the organisation picker on top of SingleSelectPresenter. onCreate gives the model the
 * previously chosen name before the base class starts. loadMore appends the next page to the view,
 * and choosing an item finishes the screen with that item's id and name. hasMoreItems lets the
 * view decide whether scrolling should trigger more loads.
 */
package com.zalnolin.scout.presentation.select_organization;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.list2.SingleSelectPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Lists the organisations page by page; the chosen one goes back to the caller under
 * chosenOrganizationIdKey and chosenOrganizationNameKey.
 */
public class SelectOrganizationPresenter extends SingleSelectPresenter<SelectOrganizationView, OrganizationListItem> {

    private final ErrorHandler errorHandler;
    private final SelectOrganizationModel model;
    private final ScoutNavigator navigation;

    public SelectOrganizationPresenter(ErrorHandler errorHandler, SelectOrganizationModel model, ScoutNavigator navigation,
                                       SelectOrganizationView view) {
        super(errorHandler, model, view);
        this.errorHandler = errorHandler;
        this.model = model;
        this.navigation = navigation;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentData) {
        String name = intentBundle.getString(SelectOrganizationActivity.SELECTED_NAME_KEY);
        // The name is set before super.onCreate so any load the base class starts already marks
        // the match. A missing extra becomes the empty string.
        model.setSelectedName(name == null ? "" : name);
        super.onCreate(intentBundle, savedInstanceState, intentData);
    }

    public void loadMore() {
        // The next page is appended with updateItems rather than replacing the list. Errors go to
        // the handler, with mask 4 leaving the third argument at its default.
        Disposable disposable = model.getMoreItems().subscribe(new Consumer<List<OrganizationListItem>>() {
            @Override
            public void accept(List<OrganizationListItem> items) {
                getPresentedView().updateItems(items);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                ErrorHandler.handleError$default(errorHandler, getName(), error, null, 4, null);
            }
        });
        DisposablesKt.register(disposable, this);
    }

    public boolean hasMoreItems() {
        return model.hasMoreItems();
    }

    @Override
    public void onItemSelected(OrganizationListItem item) {
        // The id is the organisation's long id, and the name is the row's value, which
        // OrganizationListItem set from the organisation's name.
        navigation.finishWithResult(new Intent()
                .putExtra("chosenOrganizationIdKey", item.getOrganizationId())
                .putExtra("chosenOrganizationNameKey", item.getValue()));
    }
}
