/*
 * Android view for the category picker. It binds the toolbar, a ViewAnimator, the RecyclerView and
 * a retry button, and passes clicks to the presenter. The animator's children are used as 0 for
 * loading, 1 for the list and 2 for errors of type 1000. initViews attaches the adapter first and
 * then the listeners, and the presenter reads the adapter's rows back through getCategoryNames.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection;

import android.view.MenuItem;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

import org.scout.android.R;

public class CreateFacilityCategorySelectionView extends BaseView<CreateFacilityCategorySelectionPresenter> implements ErrorDisplay {
    private final CreateFacilityCategorySelectionAdapter adapter;
    private final DialogAndSnackbarHelper dialogCreator;

    /**
     * Returned by getLayoutId as the layout this view inflates.
     */
    private final int layoutId = R.layout.activity_create_facility_category_selection;
    /**
     * Each bindView delegate is read with the KProperty at the same index in PROPERTIES: 0 for the
     * toolbar, 1 for the animator, 2 for the list and 3 for the retry button.
     */
    private final ReadOnlyProperty toolbarDelegate = bindView(R.id.toolbar);
    private final ReadOnlyProperty contentViewAnimatorDelegate = bindView(R.id.contentViewAnimator);
    private final ReadOnlyProperty categoriesListDelegate = bindView(R.id.categoriesList);
    private final ReadOnlyProperty retryButtonDelegate = bindView(R.id.internetErrorRetry);

    public final Toolbar getToolbar() {
        return (Toolbar) toolbarDelegate.getValue(CreateFacilityCategorySelectionView.this, PROPERTIES[0]);
    }

    public final ViewAnimator getContentViewAnimator() {
        return ((ViewAnimator) this.contentViewAnimatorDelegate.getValue(this, PROPERTIES[1]));
    }

    public final RecyclerView getCategoriesList() {
        return ((RecyclerView) this.categoriesListDelegate.getValue(this, PROPERTIES[2]));
    }

    public final View getRetryButton() {
        return ((View) this.retryButtonDelegate.getValue(this, PROPERTIES[3]));
    }

    /**
     * The order must match the getters' indexes. A swap would pass the wrong property to a
     * delegate.
     */
    static final KProperty[] PROPERTIES;

    static {
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(CreateFacilityCategorySelectionView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        properties[0] = toolbarProperty;
        PropertyReference1Impl contentViewAnimatorProperty = new PropertyReference1Impl(CreateFacilityCategorySelectionView.class, "contentViewAnimator", "getContentViewAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(contentViewAnimatorProperty);
        properties[1] = contentViewAnimatorProperty;
        PropertyReference1Impl categoriesListProperty = new PropertyReference1Impl(CreateFacilityCategorySelectionView.class, "categoriesList", "getCategoriesList()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(categoriesListProperty);
        properties[2] = categoriesListProperty;
        PropertyReference1Impl retryButtonProperty = new PropertyReference1Impl(CreateFacilityCategorySelectionView.class, "retryButton", "getRetryButton()Landroid/view/View;", 0);
        Reflection.property1(retryButtonProperty);
        properties[3] = retryButtonProperty;
        PROPERTIES = properties;
    }


    public CreateFacilityCategorySelectionView(
        CreateFacilityCategorySelectionAdapter createFacilityCategorySelectionListAdapter,
        DialogAndSnackbarHelper dialogCreator
    ) {
        super();
        this.adapter = createFacilityCategorySelectionListAdapter;
        this.dialogCreator = dialogCreator;
    }

    /**
     * Adapts a Kotlin Function1 to the presenter's click method; super(1) gives the lambda's arity
     * of one argument.
     */
    private class ItemClickHandler extends Lambda<Unit> implements Function1<CategoryItem, Unit> {
        ItemClickHandler() {
            super(1);
        }

        public void onItem(CategoryItem item) {
            getPresenter().onCategoryClicked(item);
        }

        @Override
        public Unit invoke(CategoryItem item) {
            onItem(item);
            return Unit.INSTANCE;
        }
    }

    public void bindListeners() {
        this.adapter.setOnItemClick(new ItemClickHandler());
        View retryButton = getRetryButton();
        // Retry runs a full reload, which loads all categories and also recounts the current rows.
        retryButton.setOnClickListener((View.OnClickListener) ((view) -> getPresenter().reload()));
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initViews() {
        Toolbar toolbar = getToolbar();
        setupToolbar(toolbar);
        RecyclerView categoriesList = getCategoriesList();
        // The adapter is set before bindListeners, which then gives the adapter its click handler.
        categoriesList.setAdapter(this.adapter);

        this.bindListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home. It is handled like back and consumed.
        if (item.getItemId() == android.R.id.home) {
            getPresenter().onNavigateUp();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void showLoading() {
        ViewAnimator contentViewAnimator = this.getContentViewAnimator();
        // Child 0 of the animator is the loading state.
        ViewExtensionsKt.setDisplayedChildIfChanged(contentViewAnimator, 0);
    }

    public void showCategories(List<? extends CategoryItem> categories) {
        // Items go to the adapter before the switch to child 1, so the list is already filled when
        // it appears.
        adapter.setItems(categories);
        ViewAnimator contentViewAnimator = this.getContentViewAnimator();
        ViewExtensionsKt.setDisplayedChildIfChanged(contentViewAnimator, 1);
    }

    @Override
    public void displayError(String errorMessage, int errorTypeId, Function1<? super View, Unit> onRetry) {
        // Errors of type 1000 are shown inside the content animator, all others in a dialog.
        if (errorTypeId == 1000) {
            // Child 2 holds the error content, including the retry button bound in bindListeners.
            ViewExtensionsKt.setDisplayedChildIfChanged(this.getContentViewAnimator(), 2);
        } else {
            // The dialog always uses fixed title and message resources.
            dialogCreator.showGenericErrorDialog(
                R.string.details_error_title,
                R.string.details_error_message
            );
        }

    }

    public List<String> getCategoryNames() {
        Iterable items = adapter.getItems();
        // Names come back in adapter order. An empty adapter gives an empty list, which makes the
        // presenter's refresh produce an empty result.
        ArrayList<String> categoryNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CategoryItem item : (Iterable<CategoryItem>) items) {
            categoryNames.add(item.getCategoryName());
        }

        return categoryNames;
    }
}
