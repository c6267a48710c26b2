/*
 * Drives the add-update screen. It keeps the event id and the chosen cover path, routes cover
 * picking through the storage permission check and the image chooser, and sends the update through
 * the model. The cover path survives recreation through the saved state. Launching the chooser and
 * reading its result both compute the same cache-file URI.
 */
package com.zalnolin.scout.presentation.add_event_update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.image.ImageFileLoader;
import app.shared.core.platform.permission.PermissionChecker2;

import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ImageChooser;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import org.scout.android.R;

public class AddEventUpdatePresenter extends DisposingPresenter<AddEventUpdateView> {

    /**
     * Request codes tie callbacks back here: 123 for the chooser result and 29 for the permission
     * result.
     */
    private static final int REQUEST_COVER_IMAGE = 123;
    private static final int REQUEST_PERMISSIONS = 29;
    private static final int RESULT_UPDATE_ADDED = 13;
    private static final String KEY_COVER_PATH = "coverImagePath";

    private final ImageFileLoader gallery;
    private final PermissionChecker2 permissions;
    private final ImageChooser imageSelect;
    private final AddEventUpdateModel model;
    private final ScoutNavigator navigation;
    private final ErrorHandler errorHandler;

    private long eventId;
    private String coverImagePath;

    public AddEventUpdatePresenter(ImageFileLoader gallery, PermissionChecker2 permissions, ImageChooser imageSelect,
                                   AddEventUpdateModel model, ScoutNavigator navigation, ErrorHandler errorHandler,
                                   AddEventUpdateView view) {
        super(view);
        this.gallery = gallery;
        this.permissions = permissions;
        this.imageSelect = imageSelect;
        this.model = model;
        this.navigation = navigation;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        // Set by AddEventUpdateActivity.createIntent; a missing key reads as 0.
        eventId = intentBundle.getLong(AddEventUpdateActivity.EVENT_ID_KEY);
        // Restoring the path and showing it again keeps a picked cover across recreation.
        coverImagePath = savedInstanceState.getString(KEY_COVER_PATH);
        if (coverImagePath != null) {
            getPresentedView().showCoverImage(coverImagePath);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_COVER_PATH, coverImagePath);
    }

    public void selectCoverImage() {
        // Only the storage permission is checked; the chooser also gets the cache-file URI from
        // getCameraImageUri.
        if (permissions.hasPermissions()) {
            imageSelect.launchChooser(REQUEST_COVER_IMAGE, getCameraImageUri(), R.string.create_add_cover_image_select_application);
        } else {
            permissions.requestPermissions(REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionsGranted, int[] grantResults) {
        // Rechecks the permission instead of reading grantResults; if it is still denied nothing
        // happens, so there is no request loop.
        if (requestCode == REQUEST_PERMISSIONS && permissions.hasPermissions()) {
            selectCoverImage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the platform's RESULT_OK; a cancelled chooser leaves the current cover.
        if (requestCode == REQUEST_COVER_IMAGE && resultCode == -1) {
            // A returned URI is resolved to a file path through the loader; without one, the
            // result is taken to be the cache file from getCameraImageUri.
            String path = (data != null && data.getData() != null) ? gallery.resolvePath(data.getData()) : getCameraImageUri().getPath();
            // A null path keeps the previous cover.
            if (path != null) {
                coverImagePath = path;
                getPresentedView().showCoverImage(path);
            }
        }
    }

    public void sendUpdate(String title, String description) {
        Disposable disposable = model
                .addUpdate(eventId, title, description, coverImagePath)
                .doOnSubscribe(subscription -> getPresentedView().showSending())
                .subscribe(
                        new Consumer<Update>() {
                            @Override
                            public void accept(Update update) {
                                // The result is set first and the screen finished second, so the
                                // result is in place when the screen closes.
                                navigation.setActivityResult(RESULT_UPDATE_ADDED, new Intent());
                                navigation.finishScreen();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Failures go to the error handler under this presenter's name,
                                // and the screen stays open.
                                ErrorHandler.handleError$default(errorHandler, getName(), throwable, null, 4, null);
                            }
                        });
        // Registered with this presenter so the subscription is tied to it.
        DisposablesKt.register(disposable, this);
    }

    private Uri getCameraImageUri() {
        File externalCacheDir = getContext().getExternalCacheDir();
        // The file name is fixed in the external cache, so each capture replaces the last and both
        // call sites get the same URI.
        return Uri.fromFile(new File(externalCacheDir.getPath(), "event_update_cover.jpg"));
    }
}
