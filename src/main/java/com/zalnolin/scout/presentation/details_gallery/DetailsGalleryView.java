/*
 * Builds the gallery screen's UI. It supplies the layout and binds the snackbar container,
 * recycler and toolbar through read-only delegates. initViews installs the toolbar with an up
 * arrow, attaches the adapter and spacing decoration, and routes item taps to the presenter's
 * openPhotoPreview. showItems is how the presenter pushes the list into the adapter. Both the up
 * arrow and the error dialog's button end in the presenter's navigateBack, so leaving the screen
 * goes through one path.
 */
package com.zalnolin.scout.presentation.details_gallery;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;
import com.zalnolin.scout.domain.model.details.DetailsGalleryItem;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

import java.util.List;

public class DetailsGalleryView extends BaseView<DetailsGalleryPresenter> implements ErrorDisplay {
    private final int layoutId;
    private final kotlin.properties.ReadOnlyProperty recycler$delegate;
    private final kotlin.properties.ReadOnlyProperty toolbar$delegate;
    private final DetailsGalleryAdapter adapter;
    private final RecyclerView.ItemDecoration itemDecoration;
    private final DialogAndSnackbarHelper dialogCreator;

    public DetailsGalleryView(final DetailsGalleryAdapter imagesGalleryAdapter, RecyclerView.ItemDecoration decoration,
                              DialogAndSnackbarHelper dialogCreator) {
        super();
        this.adapter = imagesGalleryAdapter;
        this.itemDecoration = decoration;
        this.dialogCreator = dialogCreator;
        this.layoutId = R.layout.activity_gallery_details;
        // Binding order matches the properties array built in the static block: this container is
        // slot 0, the recycler slot 1, the toolbar slot 2.
        bindView(R.id.snackBarContainer);
        this.recycler$delegate = bindView(R.id.detailsGallery);
        this.toolbar$delegate = bindView(R.id.toolbar);
    }

    public void setupToolbar() {
        setSupportActionBar(getToolbar());
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void displayError(String message, int errorCode, Function1<? super View, Unit> listener) {
        // Shows the fixed gallery error title and message whatever the error, and the dialog's
        // button closes the screen through the presenter.
        this.dialogCreator.showMessageDialog(
                R.string.details_gallery_error_title,
                R.string.details_gallery_error_message,
                (dialog, which) -> {
                    getPresenter().navigateBack();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initViews() {
        setupToolbar();
        // Meant to run once per view: a second call would add the decoration again and double the
        // spacing.
        getRecycler().setAdapter(adapter);
        getRecycler().addItemDecoration(itemDecoration);
        // Each tap passes the tapped item to the presenter, which finds its position in its own
        // list.
        adapter.setOnItemClick((item) -> {
            getPresenter().openPhotoPreview(item);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in setupToolbar; returning true marks the
        // event as handled.
        if (item.getItemId() == android.R.id.home) {
            getPresenter().navigateBack();
            return true;
        }
        // Any other menu item falls through to the base handling.
        return super.onOptionsItemSelected(item);
    }

    public void showItems(List<DetailsGalleryItem> data) {
        // Replaces the adapter's data; the presenter calls this from onCreate.
        adapter.setItems(data);
    }

    // region Views
    public final RecyclerView getRecycler() {
        // Slot 1 holds the recycler property built in the static block.
        return (RecyclerView) this.recycler$delegate.getValue(this, properties[1]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbar$delegate.getValue(this, properties[2]);
    }
    // endregion

    static final kotlin.reflect.KProperty[] properties;

    static {
        // Slot order must follow the bindView calls in the constructor; the getters read slots 1
        // and 2, so reordering either side returns the wrong property.
        kotlin.reflect.KProperty[] delegatedProperties = new kotlin.reflect.KProperty[3];
        PropertyReference1Impl snackBarContainerProperty = new PropertyReference1Impl(DetailsGalleryView.class, "snackBarContainer", "getSnackBarContainer()Landroid/view/ViewGroup;", 0);
        Reflection.property1(snackBarContainerProperty);
        delegatedProperties[0] = snackBarContainerProperty;
        PropertyReference1Impl recyclerProperty = new PropertyReference1Impl(DetailsGalleryView.class, "recycler", "getRecycler()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(recyclerProperty);
        delegatedProperties[1] = recyclerProperty;
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(DetailsGalleryView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        delegatedProperties[2] = toolbarProperty;
        properties = delegatedProperties;
    }
}
