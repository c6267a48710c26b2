package com.zalnolin.scout.presentation.details_gallery;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;
import com.zalnolin.scout.domain.model.details.DetailsGalleryItem;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import g.s;
import g.y.c.l_2;
import g.y.d.o;
import g.y.d.q;

import org.scout.android.R;

import java.util.List;

/**
 * Grid of gallery items under a toolbar. Taps, the up arrow and the error dialog are all routed to
 * the presenter.
 */
public class DetailsGalleryView extends BaseView<DetailsGalleryPresenter> implements ErrorDisplay {
    private final int layoutId;
    private final g.z.a_2 recycler$delegate;
    private final g.z.a_2 toolbar$delegate;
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
        bindView(R.id.snackBarContainer);
        // The delegates kept here are read with properties[1] and properties[2]. Index 0 belongs
        // to snackBarContainer.
        this.recycler$delegate = bindView(R.id.detailsGallery);
        this.toolbar$delegate = bindView(R.id.toolbar);
    }

    private final void setupToolbar() {
        // Makes the toolbar the action bar. The call on it is skipped when getSupportActionBar
        // returns null.
        setSupportActionBar(getToolbar());
        androidx.appcompat.app.a_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.s(true);
        }
    }

    @Override
    public void displayError(String message, int errorCode, l_2<? super View, s> listener) {
        this.dialogCreator.showMessageDialog(
                R.string.details_gallery_error_title,
                R.string.details_gallery_error_message,
                (dialog, which) -> {
                    getPresenter().navigateBack();
                    return s.a;
                });
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initViews() {
        // Toolbar setup runs first. Adapter taps go to openPhotoPreview with the tapped item.
        setupToolbar();
        getRecycler().setAdapter(adapter);
        getRecycler().addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener((item) -> {
            getPresenter().openPhotoPreview(item);
            return s.a;
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow arrives as android.R.id.home and is handled like a back press.
        // Other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            getPresenter().navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showItems(List<DetailsGalleryItem> data) {
        // The presenter later indexes into this same list when opening photo previews.
        adapter.setItems(data);
    }

    // region Views
    public final RecyclerView getRecycler() {
        // The index must match the static properties array: 1 is recycler and 2 is toolbar.
        return (RecyclerView) this.recycler$delegate.a(this, properties[1]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbar$delegate.a(this, properties[2]);
    }
    // endregion

    static final g.b0.f_2[] properties;

    static {
        // Order is snackBarContainer, recycler, toolbar. The getters above depend on these
        // positions.
        g.b0.f_2[] delegatedProperties = new g.b0.f_2[3];
        o snackBarContainerProperty = new o(DetailsGalleryView.class, "snackBarContainer", "getSnackBarContainer()Landroid/view/ViewGroup;", 0);
        q.d(snackBarContainerProperty);
        delegatedProperties[0] = snackBarContainerProperty;
        o recyclerProperty = new o(DetailsGalleryView.class, "recycler", "getRecycler()Landroidx/recyclerview/widget/RecyclerView;", 0);
        q.d(recyclerProperty);
        delegatedProperties[1] = recyclerProperty;
        o toolbarProperty = new o(DetailsGalleryView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        q.d(toolbarProperty);
        delegatedProperties[2] = toolbarProperty;
        properties = delegatedProperties;
    }
}
