/*
 * Android screen for a single update. It inflates the details layout, binds the toolbar, photo,
 * title and content widgets through read-only property delegates, and renders an Update handed
 * over by the presenter. Each delegate is read together with its own entry of the static
 * property-reference array, so the index in every getter must match the order in which that array
 * is filled. The toolbar shows an up arrow that hands navigation back to the presenter, and the
 * subtitle is set by a posted runnable rather than directly.
 */
package com.zalnolin.scout.presentation.updates_details;

import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;
import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.common.toolbar.SubtitleRunnable;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

public class UpdatesDetailsView extends BaseView<UpdatesDetailsPresenter> {
    /**
     * Entries 0 to 4 are toolbar, photo, title, content and placeholder text, and the getters
     * below depend on exactly this order.
     */
    static final kotlin.reflect.KProperty[] $$delegatedProperties;
    private final int layoutRes = R.layout.activity_updates_details;
    private final kotlin.properties.ReadOnlyProperty toolbarProperty;
    private final kotlin.properties.ReadOnlyProperty updateContentProperty;
    private final kotlin.properties.ReadOnlyProperty updatePhotoProperty;
    private final kotlin.properties.ReadOnlyProperty updateTitleProperty;
    /**
     * String resource shown as the title whenever an update's own title is blank.
     */
    private final ResourceStringProperty updateTitlePlaceholderText$delegate = bindString(R.string.details_updates_placeholder_title);

    // Property references passed to the delegates above.
    static {
        PropertyReference1Impl toolbarReference = new PropertyReference1Impl(UpdatesDetailsView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarReference);
        PropertyReference1Impl updatePhotoReference = new PropertyReference1Impl(UpdatesDetailsView.class, "updatePhoto", "getUpdatePhoto()Landroid/widget/ImageView;", 0);
        Reflection.property1(updatePhotoReference);
        PropertyReference1Impl updateTitleReference = new PropertyReference1Impl(UpdatesDetailsView.class, "updateTitle", "getUpdateTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(updateTitleReference);
        PropertyReference1Impl updateContentReference = new PropertyReference1Impl(UpdatesDetailsView.class, "updateContent", "getUpdateContent()Landroid/widget/TextView;", 0);
        Reflection.property1(updateContentReference);
        PropertyReference1Impl placeholderTextReference = new PropertyReference1Impl(UpdatesDetailsView.class, "updateTitlePlaceholderText", "getUpdateTitlePlaceholderText()Ljava/lang/String;", 0);
        Reflection.property1(placeholderTextReference);
        $$delegatedProperties = new kotlin.reflect.KProperty[]{toolbarReference, updatePhotoReference, updateTitleReference, updateContentReference, placeholderTextReference};
    }

    public UpdatesDetailsView() {
        // Each bindView call ties a delegate to a view id in the layout named by getLayoutRes; the
        // widgets are read only through the getters below.
        this.toolbarProperty = bindView(R.id.toolbar);
        this.updatePhotoProperty = bindView(R.id.updatePhoto);
        this.updateTitleProperty = bindView(R.id.updateTitle);
        this.updateContentProperty = bindView(R.id.updateContent);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public void setupToolbar() {
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it. The null check skips the up arrow when no action bar is available.
        setSupportActionBar(getToolbar());
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public final Toolbar getToolbar() {
        // Each getter passes its own array entry to its delegate; indexes 1 to 4 below follow the
        // same pairing as the static block.
        return (Toolbar) this.toolbarProperty.getValue(this, $$delegatedProperties[0]);
    }

    public final ImageView getUpdatePhoto() {
        return (ImageView) this.updatePhotoProperty.getValue(this, $$delegatedProperties[1]);
    }

    public final TextView getUpdateTitle() {
        return (TextView) this.updateTitleProperty.getValue(this, $$delegatedProperties[2]);
    }

    public final TextView getUpdateContent() {
        return (TextView) this.updateContentProperty.getValue(this, $$delegatedProperties[3]);
    }

    public final String getUpdateTitlePlaceholderText() {
        return (String) this.updateTitlePlaceholderText$delegate.getValue(this, ($$delegatedProperties[4]));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here; every other item falls through to the base
        // class. Returning true marks the up press as handled.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        getPresenter().navigateUp();
        return true;
    }

    public void setSubtitle(String detailTitle) {
        Toolbar toolbar = getToolbar();
        // Posting queues the subtitle change on the toolbar's UI thread instead of applying it at
        // once.
        toolbar.post(new SubtitleRunnable(toolbar, detailTitle));
    }

    public void showUpdate(Update update) {
        // Fills photo, then title, then content. A blank title such as "  " shows the placeholder
        // string, while the description is set as given.
        loadPhoto(update.getImage().getUrl());
        getUpdateTitle().setText(!StringsKt.isBlank(update.getTitle()) ? update.getTitle() : getUpdateTitlePlaceholderText());
        getUpdateContent().setText(update.getDescription());
    }

    private final void loadPhoto(String photoUrl) {
        boolean hasPhoto = true;
        // Length 0 is the only case treated as no photo, so a blank but non-empty URL such as " "
        // is still loaded.
        if (photoUrl.length() <= 0) {
            hasPhoto = false;
        }
        // With no URL the photo view is hidden; otherwise the URL goes to loadImageOrPlaceholder
        // with the centered placeholder drawable.
        if (!hasPhoto) {
            ViewExtensionsKt.setVisible(getUpdatePhoto(), false);
        } else {
            ImageViewExtensionsKt.loadImageOrPlaceholder(getUpdatePhoto(), photoUrl, R.drawable.placeholder_centered);
        }
    }
}
