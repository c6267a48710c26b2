/*
 * Screen view that shows a grid of photo items, lets the user mark them, and asks for confirmation
 * before deleting all or only the selected photos. The presenter pushes new lists through
 * showImages. The view sends item taps, long presses, the add and delete buttons and the menu
 * choices back to the presenter. Views and strings are read through delegates that the constructor
 * creates and that the getters index in the static property table. The adapter's item list is the
 * shared state: refreshView, areNoneSelected, onCreateOptionsMenu and the selection toggles all
 * read it.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import lib.binding.ResourceStringProperty;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import org.scout.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CreateSelectPhotosView extends BaseView<CreateSelectPhotosPresenter> {

    // Property references used by the view and string delegates, indexed by the getters below.
    static final KProperty[] $$delegatedProperties;

    static {
        // There are eleven slots, one for each delegated getter. Each getter passes its own index
        // as the property argument, so adding a delegate means growing this array and keeping the
        // indices matched.
        KProperty[] properties = new KProperty[11];
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(CreateSelectPhotosView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        properties[0] = toolbarProperty;
        PropertyReference1Impl contentAnimatorProperty = new PropertyReference1Impl(CreateSelectPhotosView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(contentAnimatorProperty);
        properties[1] = contentAnimatorProperty;
        PropertyReference1Impl addPhotosButtonProperty = new PropertyReference1Impl(CreateSelectPhotosView.class, "addPhotosButton", "getAddPhotosButton()Landroid/view/View;", 0);
        Reflection.property1(addPhotosButtonProperty);
        properties[2] = addPhotosButtonProperty;
        PropertyReference1Impl deleteSelectedPhotosButtonProperty = new PropertyReference1Impl(CreateSelectPhotosView.class, "deleteSelectedPhotosButton", "getDeleteSelectedPhotosButton()Landroid/view/View;", 0);
        Reflection.property1(deleteSelectedPhotosButtonProperty);
        properties[3] = deleteSelectedPhotosButtonProperty;
        PropertyReference1Impl imagesContainerProperty = new PropertyReference1Impl(CreateSelectPhotosView.class, "imagesContainer", "getImagesContainer()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(imagesContainerProperty);
        properties[4] = imagesContainerProperty;
        PropertyReference1Impl deleteAllImagesTitleProperty = new PropertyReference1Impl(CreateSelectPhotosView.class, "deleteAllImagesTitle", "getDeleteAllImagesTitle()Ljava/lang/String;", 0);
        Reflection.property1(deleteAllImagesTitleProperty);
        properties[5] = deleteAllImagesTitleProperty;
        PropertyReference1Impl deleteAllImagesMessageProperty = new PropertyReference1Impl(CreateSelectPhotosView.class, "deleteAllImagesMessage", "getDeleteAllImagesMessage()Ljava/lang/String;", 0);
        Reflection.property1(deleteAllImagesMessageProperty);
        properties[6] = deleteAllImagesMessageProperty;
        PropertyReference1Impl deleteSelectedImagesTitleProperty = new PropertyReference1Impl(CreateSelectPhotosView.class, "deleteSelectedImagesTitle", "getDeleteSelectedImagesTitle()Ljava/lang/String;", 0);
        Reflection.property1(deleteSelectedImagesTitleProperty);
        properties[7] = deleteSelectedImagesTitleProperty;
        PropertyReference1Impl deleteSelectedImagesMessageProperty = new PropertyReference1Impl(CreateSelectPhotosView.class, "deleteSelectedImagesMessage", "getDeleteSelectedImagesMessage()Ljava/lang/String;", 0);
        Reflection.property1(deleteSelectedImagesMessageProperty);
        properties[8] = deleteSelectedImagesMessageProperty;
        PropertyReference1Impl dialogOkayProperty = new PropertyReference1Impl(CreateSelectPhotosView.class, "dialogOkay", "getDialogOkay()Ljava/lang/String;", 0);
        Reflection.property1(dialogOkayProperty);
        properties[9] = dialogOkayProperty;
        PropertyReference1Impl dialogDismissProperty = new PropertyReference1Impl(CreateSelectPhotosView.class, "dialogDismiss", "getDialogDismiss()Ljava/lang/String;", 0);
        Reflection.property1(dialogDismissProperty);
        properties[10] = dialogDismissProperty;
        $$delegatedProperties = properties;
    }

    private final int layoutId;
    private final ReadOnlyProperty toolbarDelegate;
    private final ReadOnlyProperty contentAnimatorDelegate;
    private final ReadOnlyProperty addPhotosButtonDelegate;
    private final ReadOnlyProperty deleteSelectedPhotosButtonDelegate;
    /**
     * The adapter holds the items shown in the grid and their flags. This view reads them back
     * instead of keeping its own copy of the list.
     */
    private final CreateSelectPhotosAdapter adapter;
    private final RecyclerView.ItemDecoration itemDecoration;
    /**
     * The helper builds every confirm and message dialog. The listeners handed to it receive the
     * dialog and the index of the pressed button.
     */
    private final DialogAndSnackbarHelper dialogCreator;
    private final ReadOnlyProperty imagesContainerDelegate;
    private final ResourceStringProperty deleteAllImagesTitleDelegate;
    private final ResourceStringProperty deleteAllImagesMessageDelegate;
    private final ResourceStringProperty deleteSelectedImagesTitleDelegate;
    private final ResourceStringProperty deleteSelectedImagesMessageDelegate;
    private final ResourceStringProperty dialogOkayDelegate;
    private final ResourceStringProperty dialogDismissDelegate;

    /**
     * The constructor only stores dependencies and creates the view and string bindings. Those
     * bindings are read later, through the getters below.
     */
    public CreateSelectPhotosView(CreateSelectPhotosAdapter createSelectPhotosImageAdapter, RecyclerView.ItemDecoration decoration, DialogAndSnackbarHelper dialogCreator) {
        Intrinsics.checkNotNullParameter(createSelectPhotosImageAdapter, "createSelectPhotosImageAdapter");
        Intrinsics.checkNotNullParameter(decoration, "decoration");
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
        this.adapter = createSelectPhotosImageAdapter;
        this.itemDecoration = decoration;
        this.dialogCreator = dialogCreator;

        this.layoutId = R.layout.activity_create_select_photos;
        this.toolbarDelegate = bindView(R.id.toolbar);
        this.contentAnimatorDelegate = bindView(R.id.contentAnimator);
        this.addPhotosButtonDelegate = bindView(R.id.addPhotos);
        this.deleteSelectedPhotosButtonDelegate = bindView(R.id.deleteSelectedPhotos);
        this.imagesContainerDelegate = bindView(R.id.imagesContainer);
        this.deleteAllImagesTitleDelegate = bindString(R.string.create_select_delete_all_photos_title);
        this.deleteAllImagesMessageDelegate = bindString(R.string.create_select_delete_all_photos_message);
        this.deleteSelectedImagesTitleDelegate = bindString(R.string.create_select_delete_selected_photos_title);
        this.deleteSelectedImagesMessageDelegate = bindString(R.string.create_select_delete_selected_photos_message);
        // The dialog buttons use the platform yes and no strings, not the app's own resources.
        this.dialogOkayDelegate = bindString(android.R.string.yes);
        this.dialogDismissDelegate = bindString(android.R.string.no);
    }

    /**
     * The clear action runs only when the yes button is pressed, and the no button just dismisses.
     * A new confirm listener is built on each call to capture that call's action, while the cancel
     * listener is a shared stateless singleton.
     */
    public void confirmDeleteAllImages(Function0<Unit> clearMethod) {
        Intrinsics.checkNotNullParameter(clearMethod, "clearMethod");
        DeleteAllConfirmListener onConfirm = new DeleteAllConfirmListener(clearMethod);
        DeleteAllCancelListener onCancel = DeleteAllCancelListener.INSTANCE;
        dialogCreator.showConfirmDialog(getDeleteAllImagesTitle(), getDeleteAllImagesMessage(), getDialogOkay(), onConfirm, getDialogDismiss(), onCancel);
    }

    /**
     * Same flow as confirmDeleteAllImages, but with the title and message for deleting the
     * selected photos.
     */
    public void confirmDeleteSelectedImages(Function0<Unit> clearMethod) {
        Intrinsics.checkNotNullParameter(clearMethod, "clearMethod");
        DeleteSelectedConfirmListener onConfirm = new DeleteSelectedConfirmListener(clearMethod);
        DeleteSelectedCancelListener onCancel = DeleteSelectedCancelListener.INSTANCE;
        dialogCreator.showConfirmDialog(getDeleteSelectedImagesTitle(), getDeleteSelectedImagesMessage(), getDialogOkay(), onConfirm, getDialogDismiss(), onCancel);
    }

    /**
     * The only handler here dismisses the dialog, so nothing is reported back to the presenter.
     */
    public void showImageAlreadyAddedError() {
        dialogCreator.showMessageDialog(R.string.create_select_image_already_added, R.string.create_select_image_add_different, AlreadyAddedDismissListener.INSTANCE);
    }

    public void showGenericError() {
        dialogCreator.showMessageDialog(R.string.generic_error_title, R.string.no_image_error_message, GenericErrorDismissListener.INSTANCE);
    }

    public void showImages(final List<CreateSelectPhotosItem> bitmaps) {
        Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
        // View.post queues the update on the UI thread, so this method may be called from any
        // thread and the list is applied later, not inline.
        getContentAnimator().post(new Runnable() {
            @Override
            public final void run() {
                CreateSelectPhotosView.this.adapter.setItems(bitmaps);
                // Child 1 is shown for an empty list and child 0 otherwise. For example, passing
                // an empty list selects child 1, and isShowingPhotos then returns false.
                CreateSelectPhotosView.this.getContentAnimator().setDisplayedChild(bitmaps.isEmpty() ? 1 : 0);
                // The menu is rebuilt because onCreateOptionsMenu inflates the delete-all menu
                // only when there are items.
                CreateSelectPhotosView.this.invalidateOptionsMenu();
                // refreshView runs last so the adapter and the button visibility reflect the list
                // just set.
                CreateSelectPhotosView.this.refreshView();
            }
        });
    }

    /**
     * Returns true while child 0 is displayed, as last set by showImages. It does not re-check the
     * adapter's size.
     */
    public boolean isShowingPhotos() {
        return getContentAnimator().getDisplayedChild() == 0;
    }

    /**
     * Each delegate getter passes the matching $$delegatedProperties index. A wrong index would
     * give the delegate another property's metadata.
     */
    public final View getAddPhotosButton() {
        return (View) this.addPhotosButtonDelegate.getValue(this, $$delegatedProperties[2]);
    }

    public final ViewAnimator getContentAnimator() {
        return (ViewAnimator) this.contentAnimatorDelegate.getValue(this, $$delegatedProperties[1]);
    }

    public final String getDeleteAllImagesMessage() {
        return (String) this.deleteAllImagesMessageDelegate.getValue(this, $$delegatedProperties[6]);
    }

    public final String getDeleteAllImagesTitle() {
        return (String) this.deleteAllImagesTitleDelegate.getValue(this, $$delegatedProperties[5]);
    }

    public final String getDeleteSelectedImagesMessage() {
        return (String) this.deleteSelectedImagesMessageDelegate.getValue(this, $$delegatedProperties[8]);
    }

    public final String getDeleteSelectedImagesTitle() {
        return (String) this.deleteSelectedImagesTitleDelegate.getValue(this, $$delegatedProperties[7]);
    }

    public final View getDeleteSelectedPhotosButton() {
        return (View) this.deleteSelectedPhotosButtonDelegate.getValue(this, $$delegatedProperties[3]);
    }

    public final String getDialogDismiss() {
        return (String) this.dialogDismissDelegate.getValue(this, $$delegatedProperties[10]);
    }

    public final String getDialogOkay() {
        return (String) this.dialogOkayDelegate.getValue(this, $$delegatedProperties[9]);
    }

    public final RecyclerView getImagesContainer() {
        return (RecyclerView) this.imagesContainerDelegate.getValue(this, $$delegatedProperties[4]);
    }

    /**
     * Returns the adapter's current items. The empty check in onCreateOptionsMenu relies on this.
     */
    public ArrayList<CreateSelectPhotosItem> getImages() {
        return this.adapter.getItems();
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbarDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Clears the pending flag on every item. It does not redraw; the change shows only after
     * refreshView or another adapter notification.
     */
    public void disableSelection() {
        setItemsSelected(false);
    }

    public void enableSelection() {
        setItemsSelected(true);
    }

    /**
     * Notifies the adapter, then shows the delete-selected button when at least one item is
     * checked. The add button is shown exactly when the delete button is hidden. It reads the
     * visibility just set, so these two lines must stay in this order. Example: one checked item
     * out of three makes areNoneSelected false, which shows delete and hides add.
     */
    public void refreshView() {
        this.adapter.notifyDataSetChanged();
        ViewExtensionsKt.setVisible(getDeleteSelectedPhotosButton(), !areNoneSelected());
        ViewExtensionsKt.setVisible(getAddPhotosButton(), !ViewExtensionsKt.isVisible(getDeleteSelectedPhotosButton()));
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void setupViews() {
        // Making the toolbar the action bar is what lets the up arrow arrive as android.R.id.home
        // in onOptionsItemSelected.
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        getAddPhotosButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CreateSelectPhotosView.this.getPresenter().openCamera();
            }
        });
        getDeleteSelectedPhotosButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CreateSelectPhotosView.this.getPresenter().onDeleteSelectedClicked();
            }
        });
        // The adapter is attached before its click handlers are set, so taps on items go through
        // the two handler classes below.
        getImagesContainer().setAdapter(this.adapter);
        getImagesContainer().addItemDecoration(this.itemDecoration);
        this.adapter.setOnItemClick(new ItemClickHandler());
        this.adapter.setOnItemLongClick(new ItemLongClickHandler());
    }

    /**
     * Sends a tapped item to the presenter. The 1 is the arity for the single item argument.
     */
    final class ItemClickHandler extends Lambda<Unit> implements Function1<CreateSelectPhotosItem, Unit> {
        ItemClickHandler() {
            super(1);
        }

        public final void handleClick(CreateSelectPhotosItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            CreateSelectPhotosView.this.getPresenter().onItemClicked(it);
        }

        @Override
        public Unit invoke(CreateSelectPhotosItem createSelectPhotosItem) {
            handleClick(createSelectPhotosItem);
            return Unit.INSTANCE;
        }
    }

    final class ItemLongClickHandler extends Lambda<Boolean> implements Function1<CreateSelectPhotosItem, Boolean> {
        ItemLongClickHandler() {
            super(1);
        }

        /**
         * The presenter's boolean is returned here, but invoke discards it.
         */
        public final boolean handleLongClick(CreateSelectPhotosItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return CreateSelectPhotosView.this.getPresenter().onItemLongClicked(it);
        }

        // The long click is always reported as consumed.
        @Override
        public Boolean invoke(CreateSelectPhotosItem createSelectPhotosItem) {
            handleLongClick(createSelectPhotosItem);
            return Boolean.TRUE;
        }
    }

    /**
     * The menu is inflated only when the adapter has items. With an empty list no delete-all entry
     * appears. showImages invalidates the menu, so this runs again after each list change.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        if (!getImages().isEmpty()) {
            menuInflater.inflate(R.menu.create_select_photos_menu, menu);
        }
    }

    /**
     * Up goes to the presenter's back handling and delete-all goes to its confirm flow; both
     * report the event as handled. Any other item falls through to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            getPresenter().onBackPressed();
        } else if (itemId == R.id.deleteAllPhotos) {
            getPresenter().onDeleteAllClicked();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Returns true when no item is checked, including for an empty list, and stops at the first
     * checked item. Example: for flags false, true, false it returns false on the second item. It
     * reads the checked flag, not the pending flag set by setItemsSelected.
     */
    public boolean areNoneSelected() {
        ArrayList<CreateSelectPhotosItem> list = this.adapter.getItems();
        Collection<CreateSelectPhotosItem> items = list;
        // An empty list skips the loop and falls through to true.
        if (!(items instanceof Collection) || !items.isEmpty()) {
            for (CreateSelectPhotosItem element : items) {
                if (element.isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sets the pending flag on every adapter item without notifying the adapter; the visible
     * change waits for refreshView.
     */
    private final void setItemsSelected(boolean checked) {
        Iterator<CreateSelectPhotosItem> it = this.adapter.getItems().iterator();
        while (it.hasNext()) {
            it.next().setPending(checked);
        }
    }
}
