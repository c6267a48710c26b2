/*
 * Drives the photo selection screen: it loads the draft's photos into the view, adds a photo from
 * the camera or gallery, and deletes all or the checked photos after the view confirms. Every
 * load, add and delete is an Rx chain whose Disposable is registered with the presenter, and each
 * successful change reloads the draft so the view shows stored data. The camera target uri is kept
 * in a field across the chooser round trip and saved in the instance state. Storage access is
 * checked first; without permission the presenter requests it and loads once the result arrives.
 */
package com.zalnolin.scout.presentation.create_select_photos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.image.ImageFileLoader;
import app.shared.core.platform.permission.PermissionChecker2;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.common.ActivityContext;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.scout.android.R;

public class CreateSelectPhotosPresenter extends DisposingPresenter<CreateSelectPhotosView> {

    private final ScoutNavigator navigation;
    private final ImageChooser imageSelect;
    private final ActivityContext scoutDateFileUriGenerator;
    private final PermissionChecker2 permissions;
    private final ImageFileLoader gallery;
    private final CreateSelectPhotosInteractor model;
    /**
     * Uri the camera is told to write to; read back in onActivityResult when the result Intent
     * carries no data.
     */
    private Uri imageUri;

    public CreateSelectPhotosPresenter(
            ScoutNavigator navigation,
            ImageChooser imageSelect,
            ActivityContext scoutDateFileUriGenerator,
            PermissionChecker2 permissions,
            ImageFileLoader gallery,
            CreateSelectPhotosInteractor model,
            CreateSelectPhotosView view) {
        super(view);
        this.navigation = navigation;
        this.imageSelect = imageSelect;
        this.scoutDateFileUriGenerator = scoutDateFileUriGenerator;
        this.permissions = permissions;
        this.gallery = gallery;
        this.model = model;
        // A uri is made up front so imageUri is not null even if no saved value is restored in
        // onCreate.
        this.imageUri = scoutDateFileUriGenerator.createImageUri();
    }

    private void deleteAllPhotos() {
        Disposable disposable = model
                .deleteAllPhotos()
                .subscribe(() -> {
                            loadDraft();
                        }, DeleteAllErrorConsumer.instance
                );
        // Registering ties the subscription to the presenter so it can be disposed with it.
        DisposablesKt.register(disposable, this);
    }

    private void deleteSelectedPhotos(List<String> list) {
        Disposable disposable = model
                .deleteSelectedPhotos(list)
                .subscribe(() -> {
                            loadDraft();
                        }, DeleteSelectedErrorConsumer.instance
                );
        DisposablesKt.register(disposable, this);
    }

    private void deselectItem(CreateSelectPhotosItem item) {
        item.setChecked(false);
        // Once the last checked item is cleared, the view leaves selection mode.
        if (getPresentedView().areNoneSelected()) {
            getPresentedView().disableSelection();
        }
    }

    /**
     * Makes a fresh uri and stores it, so the later result reads the same uri the chooser was
     * given.
     */
    private Uri createImageUri() {
        return imageUri = scoutDateFileUriGenerator.createImageUri();
    }

    /**
     * Filters the view's items to the checked ones, then maps each to its image url; for items a
     * checked, b unchecked, c checked, it returns the urls of a and c.
     */
    private List<String> getSelectedPaths() {
        Iterable items = getPresentedView().getImages();
        Collection destination = new ArrayList();
        for (Object element : items) {
            CreateSelectPhotosItem it = (CreateSelectPhotosItem) element;
            if (it.isChecked()) {
                destination.add(element);
            }
        }

        items = (List) destination;
        // Capacity hint taken from the filtered list's size, or 10 if it is not a Collection.
        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object element : items) {
            CreateSelectPhotosItem it = (CreateSelectPhotosItem) element;
            destination.add(it.getImageUrl());
        }

        return (List) destination;
    }

    /**
     * A result Intent with data means a gallery pick, resolved to a file path; without data the
     * camera wrote to imageUri, so its path is used. The gallery lookup may return null, which the
     * caller reports as a generic error.
     */
    private String getPathFromIntent(Intent intent) {
        if ((intent != null ? intent.getData() : null) != null) {
            Uri data = intent.getData();
            Objects.requireNonNull(data);
            return gallery.resolvePath(data);
        } else {
            return imageUri.getPath();
        }
    }

    /**
     * Returns true when no shown item's url equals the path, including when the list is empty;
     * with items for a and b, path b returns false and path c returns true.
     */
    private boolean isNewPath(String path) {

        Iterable images = getPresentedView().getImages();
        if (!((images instanceof Collection) && ((Collection) images).isEmpty())) {
            Iterator iterator = images.iterator();
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            } while (!Objects.equals(((CreateSelectPhotosItem) iterator.next()).getUrl(), path));
            return false;
        }
        return true;
    }

    /**
     * Turns the draft into one item per photo path, with url and thumbnail both set to the path,
     * then gathers them into a list and replaces the view's images.
     */
    private void loadDraft() {

        Disposable disposable = model
                .getDraft()
                .flatMapObservable(DraftPhotosMapper.instance)
                .map(ItemMapper.instance)
                .toList()
                .subscribe(list -> {
                            CreateSelectPhotosView view = getPresentedView();
                            view.showImages((List<CreateSelectPhotosItem>) list);
                        }
                        , LoadDraftErrorConsumer.instance);
        DisposablesKt.register(disposable, this);
    }

    private void selectItem(CreateSelectPhotosItem item) {
        this.getPresentedView().enableSelection();
        item.setChecked(true);
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri imageFile) {
        // Restores the uri saved by onSaveInstanceState; the key string must match KEY_LAST_IMAGE.
        // This reads savedInstanceState without a null check, so it must be non-null here.
        Uri savedUri = (Uri) savedInstanceState.getParcelable("lastImageUri");
        imageUri = savedUri != null ? savedUri : imageUri;
        if (permissions.hasPermissions()) {
            loadDraft();
        } else {
            // The draft is not loaded here; onRequestPermissionsResult loads it once permission is
            // granted.
            permissions.requestPermissions(29);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 27 is the request code openCamera passes to launchChooser, and -1 is Activity.RESULT_OK,
        // so cancelled or unrelated results are ignored.
        if (requestCode == 27 && resultCode == -1) {
            String path = getPathFromIntent(data);
            if (path == null) {
                this.getPresentedView().showGenericError();
            } else if (!isNewPath(path)) {
                this.getPresentedView().showImageAlreadyAddedError();
            } else {
                Disposable disposable = model
                        .addPhoto(path)
                        .subscribe(() -> {
                                    // Permission is checked again before reloading, since it may
                                    // have been revoked while the chooser was open.
                                    if (permissions.hasPermissions()) {
                                        loadDraft();
                                    } else {
                                        permissions.requestPermissions(29);
                                    }
                                }, AddPhotoErrorConsumer.instance
                        );
                DisposablesKt.register(disposable, this);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back always finishes the screen with an OK result, and returning true marks the event as
        // handled.
        navigation.finishOk();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionsGranted, int[] grantResults) {

        // The request code and grant arrays are not read; the checker is queried directly, so any
        // permission result triggers a load if access is now held.
        if (permissions.hasPermissions()) {
            loadDraft();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Keeps the camera target uri so a photo taken before the activity is recreated can still
        // be found.
        outState.putParcelable(KEY_LAST_IMAGE, imageUri);
    }

    public void openCamera() {

        if (permissions.hasPermissions()) {
            imageSelect.launchChooser(27, createImageUri(), R.string.create_select_photos_title);
        } else {
            permissions.requestPermissions(29);
        }
    }

    public void onDeleteAllClicked() {

        if (getPresentedView().isShowingPhotos()) {
            // Callback the view runs after the user confirms; deletion is skipped entirely when no
            // photos are showing.
            class DeleteAllAction extends Lambda<Unit> implements Function0<Unit> {
                DeleteAllAction() {
                    super(0);
                }

                public final void perform() {
                    deleteAllPhotos();
                }

                @Override
                public Unit invoke() {
                    perform();
                    return Unit.INSTANCE;
                }
            }

            getPresentedView().confirmDeleteAllImages(new DeleteAllAction());
        }
    }

    public void onDeleteSelectedClicked() {

        // The checked paths are read when the user confirms, not when the button is pressed, so
        // changes made while the dialog is open are included.
        class DeleteSelectedAction extends Lambda<Unit> implements Function0<Unit> {
            DeleteSelectedAction() {
                super(0);
            }

            public final void perform() {
                deleteSelectedPhotos(getSelectedPaths());
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }

        getPresentedView().confirmDeleteSelectedImages(new DeleteSelectedAction());
    }

    public void onItemClicked(CreateSelectPhotosItem item) {

        // A non-pending item starts selection and becomes checked; a pending item toggles its
        // checked state, and unchecking the last one ends selection.
        if (!item.isPending()) {
            selectItem(item);
        } else if (item.isChecked()) {
            deselectItem(item);
        } else {
            item.setChecked(true);
        }
        // Items are changed in place, so the view is refreshed to redraw their checkboxes.
        getPresentedView().refreshView();
    }

    public boolean onItemLongClicked(CreateSelectPhotosItem item) {

        // A long press acts the same as a tap, and returning true consumes the event.
        this.onItemClicked(item);
        return true;
    }

    static final String KEY_LAST_IMAGE = "lastImageUri";
}
