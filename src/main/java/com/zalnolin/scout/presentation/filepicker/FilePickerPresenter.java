/*
 * List presenter whose add action opens a PDF picker through DialogAndSnackbarHelper and stores
 * one chosen path in the list model. Control runs from onAddClicked, or from a granted permission
 * result, into launchFilePicker. Its callback passes the chosen paths to addPaths, and the list
 * reloads once the model's add completes. A failed add is dropped without any message.
 */
package com.zalnolin.scout.presentation.filepicker;

import android.content.pm.PackageManager;

import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.list.AbstractListView;
import com.zalnolin.scout.presentation.list.BaseListPresenter;
import com.zalnolin.scout.presentation.list.ListModel;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public abstract class FilePickerPresenter<ViewType extends AbstractListView<?>> extends BaseListPresenter<ViewType> {

    private final DialogAndSnackbarHelper dialogCreator;

    public FilePickerPresenter(DialogAndSnackbarHelper dialogCreator,
                               ScoutNavigator navigation,
                               ListModel model,
                               ViewType view) {
        // Java requires the superclass call first, so the Kotlin null checks below run only after
        // model, navigation and view have been handed to BaseListPresenter; each check throws on a
        // null argument.
        super(model, navigation, view);
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        this.dialogCreator = dialogCreator;
    }

    private void addPaths(String[] paths) {
        // Only a one-element array is used: an empty selection or several paths are ignored with
        // no feedback.
        if (paths.length == 1) {
            // Mask 2 leaves the caption argument at its default value.
            Disposable d = ListModel.DefaultImpls.addElement$default(getModel(), paths[0], null, 2, null).subscribe(
                    () -> {
                        // Runs only when the add completes; if it errors, IgnoreErrorConsumer
                        // swallows the failure and the list is not reloaded.
                        reloadList();
                    },
                    IgnoreErrorConsumer.INSTANCE
            );
            Intrinsics.checkNotNullExpressionValue(d, "model.addElement(paths[0\u2026/ }\n                    )");
            DisposablesKt.register(d, this);
        }
    }

    @Override
    public void onAddClicked() {
        launchFilePicker();
    }

    private void launchFilePicker() {
        dialogCreator.showPdfPicker(
                (paths) -> {
                    Intrinsics.checkNotNullExpressionValue(paths, "it");
                    addPaths(paths);
                }
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Reopens the picker only for request code 112 with its first result granted. The length
        // check keeps an empty grantResults array, which a cancelled request can deliver, from
        // throwing; a denial or any other code does nothing.
        if (requestCode == 112 &&
                grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchFilePicker();
        }
    }

}
