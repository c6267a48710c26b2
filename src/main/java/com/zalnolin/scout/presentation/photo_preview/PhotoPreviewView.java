/*
 * Renders the photo preview screen: a toolbar, a ViewPager fed by PhotoPagerAdapter, and a
 * ViewAnimator that switches between child 0 and child 1. setupViews attaches the adapter to the
 * pager and registers this view as the adapter's listener, so image load callbacks arrive as
 * showLoading and showError. Those switch the animator and set shareMenuVisible, and
 * invalidateOptionsMenu makes onCreateOptionsMenu run again to add or leave out the share item.
 * Choosing share calls the presenter, which reads getCurrentPosition to pick the photo.
 */
package com.zalnolin.scout.presentation.photo_preview;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.presentation.base.BaseView;

import com.zalnolin.scout.domain.model.photo_preview.Photo;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import java.util.List;

import org.scout.android.R;

public class PhotoPreviewView extends BaseView<PhotoPreviewPresenter> implements PhotoPreviewContract {

    /**
     * Property descriptors passed to the view delegates; index 0 is toolbar, 1 viewPager and 2
     * viewAnimator, and each getter must pass its matching entry.
     */
    static final KProperty[] delegatedProperties;
    private final ReadOnlyProperty toolbarDelegate;
    private final ReadOnlyProperty viewPagerDelegate;
    private final ReadOnlyProperty viewAnimatorDelegate;
    private final PhotoPagerAdapter photosAdapter;
    private final int layoutResId = R.layout.activity_photo_preview;
    /**
     * Starts false, so the share item is absent until a load callback reaches showImage.
     */
    private boolean shareMenuVisible;

    static {
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(PhotoPreviewView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        PropertyReference1Impl viewPagerProperty = new PropertyReference1Impl(PhotoPreviewView.class, "viewPager", "getViewPager()Landroidx/viewpager/widget/ViewPager;", 0);
        Reflection.property1(viewPagerProperty);
        PropertyReference1Impl viewAnimatorProperty = new PropertyReference1Impl(PhotoPreviewView.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(viewAnimatorProperty);
        delegatedProperties = new KProperty[]{toolbarProperty, viewPagerProperty, viewAnimatorProperty};
    }

    public PhotoPreviewView(PhotoPagerAdapter photosAdapter) {
        super();
        Intrinsics.checkNotNullParameter(photosAdapter, "photosAdapter");
        this.photosAdapter = photosAdapter;
        // Each delegate is tied to one view id; the getters below read their view through it.
        this.toolbarDelegate = bindView(R.id.toolbar);
        this.viewPagerDelegate = bindView(R.id.previewViewPager);
        this.viewAnimatorDelegate = bindView(R.id.contentAnimator);
    }

    /**
     * Shows the first child of the ViewAnimator and enables the share menu
     */
    private final void showImage() {
        ViewExtensionsKt.setDisplayedChildIfChanged(getViewAnimator(), 0);
        // The flag is set before invalidateOptionsMenu because the rebuilt menu reads it.
        shareMenuVisible = true;
        invalidateOptionsMenu();
    }

    /**
     * Shows the second child of the ViewAnimator and disables the share menu
     */
    private final void showProgressState() {
        // Child 1 is the loading state, and the share item is hidden while it is shown.
        ViewExtensionsKt.setDisplayedChildIfChanged(getViewAnimator(), 1);
        shareMenuVisible = false;
        invalidateOptionsMenu();
    }

    public int getCurrentPosition() {
        return getViewPager().getCurrentItem();
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbarDelegate.getValue(this, delegatedProperties[0]);
    }

    public final ViewAnimator getViewAnimator() {
        // Index 2 here and 1 for the pager follow the array order toolbar, viewPager,
        // viewAnimator, not the order of the getters.
        return (ViewAnimator) this.viewAnimatorDelegate.getValue(this, delegatedProperties[2]);
    }

    public final ViewPager getViewPager() {
        return (ViewPager) this.viewPagerDelegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * The implementation of {@link PhotoPreviewContract#showLoading}
     */
    @Override
    public void showLoading() {
        showProgressState();
    }

    /**
     * The implementation of {@link PhotoPreviewContract#showError}
     */
    @Override
    public void showError() {
        // A load error also shows child 0 and re-enables the share item, the same as a finished
        // image.
        showImage();
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void setupViews() {
        Toolbar toolbar = getToolbar();
        // The back icon is tinted from a drawable and color resource before the toolbar becomes
        // the action bar.
        toolbar.setNavigationIcon(ViewExtensionsKt.getTintedDrawable(getToolbar(), R.drawable.ic_back_primary, R.color.back_arrow_white_tint));
        setSupportActionBar(getToolbar());
        // The listener is registered before the adapter is attached to the pager.
        this.photosAdapter.setListener(this);
        getViewPager().setAdapter(this.photosAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        if (this.shareMenuVisible) {
            // With the flag false nothing is inflated, so the menu has no share item.
            menuInflater.inflate(R.menu.share_photo_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.actionShareImage) {
            getPresenter().shareCurrentPhoto();
        }
        // The share item is still passed on to the superclass after handling, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    public void showPhotos(List<Photo> photos, int position) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        // Adapter data is replaced first so that setCurrentItem targets a page that exists; the
        // presenter has already checked the position.
        this.photosAdapter.setPhotos(photos);
        getViewPager().setCurrentItem(position);
    }
}
