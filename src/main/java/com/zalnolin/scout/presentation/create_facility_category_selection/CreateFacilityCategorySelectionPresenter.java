/*
 * Drives the category picker: it loads all categories on create, recounts the shown categories on
 * resume, and passes back, up, clicks and retry to navigation or to a reload. Each load shows the
 * loading state on subscribe, drops empty results, hands the rows to the view and sends errors to
 * ErrorHandler. Every subscription is registered with the presenter.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;

public class CreateFacilityCategorySelectionPresenter extends DisposingPresenter<CreateFacilityCategorySelectionView> {
    private final ScoutNavigator navigation;
    private final CategorySelectionModel model;
    private final ErrorHandler errorHandler;

    public CreateFacilityCategorySelectionPresenter(ScoutNavigator navigation, CategorySelectionModel model, ErrorHandler errorHandler, CreateFacilityCategorySelectionView view) {
        super(view);
        this.navigation = navigation;
        this.model = model;
        this.errorHandler = errorHandler;
    }

    private void loadAllCategories() {
        Disposable disposable =
                model.loadCategories()
                        .doOnSubscribe(d -> getPresentedView().showLoading())
                        .filter(NonEmptyCategoriesFilter.INSTANCE)
                        .subscribe(categories -> {
                            CreateFacilityCategorySelectionView view = getPresentedView();
                            view.showCategories(categories);
                        }, throwable -> ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null));
        // Registering ties the subscription to this presenter's disposables.
        DisposablesKt.register(disposable, this);
    }

    private void refreshUpdatedCategories() {
        Disposable disposable =
                model.loadCategoriesFor(getPresentedView().getCategoryNames())
                        .doOnSubscribe(d -> getPresentedView().showLoading())
                        .filter(NonEmptyUpdatedCategoriesFilter.INSTANCE)
                        .subscribe(categories -> {
                            CreateFacilityCategorySelectionView view = getPresentedView();
                            view.showCategories(categories);
                        }, throwable -> ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null));
        DisposablesKt.register(disposable, this);
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri data) {
        loadAllCategories();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks the back press as handled once navigation.finishOk has been called.
        navigation.finishOk();
        return true;
    }

    @Override
    public void onResume() {
        refreshUpdatedCategories();
    }

    public void onNavigateUp() {
        onBackPressed();
    }

    public void onCategoryClicked(CategoryItem item) {
        // resetScreen builds an action for the clicked category name, and the action is run at
        // once.
        navigation.resetScreen(item.getCategoryName()).run();
    }

    public void reload() {
        loadAllCategories();
        // The refresh reads the names the adapter holds at this moment, before the full load
        // finishes, so it recounts the rows already shown.
        refreshUpdatedCategories();
    }
}
