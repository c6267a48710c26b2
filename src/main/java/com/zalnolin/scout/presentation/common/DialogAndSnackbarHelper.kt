/*
 * Shows alert dialogs, a PDF file picker and indefinite snackbars for one Context, and maps error
 * codes to preset messages. The public dialog methods build through three private builders. Each
 * builder applies the same style, makes the dialog non-cancelable and wraps a Kotlin lambda as a
 * DialogInterface.OnClickListener. Snackbar state is a single nullable field. Showing a snackbar
 * sets it, and a dismissal callback clears it only when the dismissed bar is still the stored one.
 * Preset dialogs default to singleton actions that only dismiss the dialog.
 */
package com.zalnolin.scout.presentation.common

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.image.ResourcesKt
import com.google.android.material.snackbar.Snackbar
import java.io.File
import org.scout.android.R

/**
 * The Context given here is used for every dialog builder, string and colour lookup, dimension
 * read and the file picker.
 */
class DialogAndSnackbarHelper(private val context: Context) {
    /**
     * Tracks the snackbar last shown through this helper. It is null when none has been shown, or
     * after the tracked one reported its dismissal through the callback added in makeSnackbar.
     */
    private var snackbar: Snackbar? = null

    /**
     * Only asks the snackbar to dismiss. The field is cleared later by the onDismissed callback,
     * not here.
     */
    fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    /**
     * With a retry callback, a no-internet snackbar is built and stored unconditionally, replacing
     * whatever was stored. Without one, the offline snackbar path is taken, and that path is
     * skipped while any snackbar is tracked.
     */
    fun showSnackbar(parentView: View, onRetry: ((View) -> Unit)?) {
        if (onRetry != null) {
            snackbar = makeNoInternetSnackbar(parentView, onRetry)
        } else {
            showOfflineSnackbar(parentView)
        }
    }

    fun showOfflineSnackbar(parentView: View) {
        // Any tracked snackbar, whether retry or offline, blocks a new offline snackbar, so
        // repeated calls do not stack bars.
        if (snackbar != null) return
        snackbar = makeOfflineSnackbar(parentView)
    }

    /**
     * The reading-list, unauthorized, no-internet and generic presets all route through here into
     * showMessageDialog, with an OK button.
     */
    @JvmOverloads fun showDismissibleDialog(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            positiveButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit = DismissDismissibleDialogAction
    ) = showMessageDialog(titleRes, messageRes, positiveButtonClickListener)

    /**
     * Only errorCode and retry are read. The title, message and listener parameters are ignored by
     * every branch. Example: 401 shows the unauthorized dialog, while 500 falls to the else
     * branch.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmOverloads fun showSpecificError(
            errorCode: Int,
            @StringRes titleRes: Int = R.string.generic_error_title,
            @StringRes messageRes: Int = R.string.generic_error_message,
            retry: (() -> Unit)? = null,
            positiveButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit = DismissDefaultDialogAction
    ) {
        when (errorCode) {
            // no internet connection
            1000 ->
                showNoInternetDialog()
            401 ->
                showUnauthorizedDialog()
            // content already on the reading list
            1002 ->
                showContentAlreadyAdded()
            else ->
                retry?.invoke() ?: showGenericErrorDialog()
        }
    }

    fun showContentAlreadyAdded(
            @StringRes titleRes: Int = R.string.details_reading_list_exists_title,
            @StringRes messageRes: Int = R.string.details_reading_list_exists_message,
            positiveButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit = DismissReadingListDialogAction
    ) = showDismissibleDialog(titleRes, messageRes, positiveButtonClickListener)

    fun showUnauthorizedDialog(
            titleRes: Int = R.string.sign_in_error_title_unauthorized,
            messageRes: Int = R.string.sign_in_error_message_unauthorized,
            positiveButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit = DismissUnauthorizedDialogAction
    ) = showDismissibleDialog(titleRes, messageRes, positiveButtonClickListener)

    fun showNoInternetDialog(
            titleRes: Int = R.string.no_internet_title,
            messageRes: Int = R.string.no_internet_connection,
            positiveButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit = DismissNoInternetDialogAction
    ) = showDismissibleDialog(titleRes, messageRes, positiveButtonClickListener)

    @JvmOverloads fun showGenericErrorDialog(
            titleRes: Int = R.string.generic_error_title,
            messageRes: Int = R.string.generic_error_message,
            positiveButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit = DismissGenericErrorDialogAction
    ) = showDismissibleDialog(titleRes, messageRes, positiveButtonClickListener)


    /**
     * Takes literal strings rather than resource ids, and adds a negative button next to the
     * positive one built by buildTitledDialog.
     */
    fun showConfirmDialog(
            title: String,
            message: String,
            positiveButtonText: String,
            positiveButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit,
            negativeButtonText: String,
            negativeButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit
    ) = buildTitledDialog(title, message, positiveButtonText, positiveButtonClickListener)
            .setNegativeButton(negativeButtonText, negativeButtonClickListener.dialogClickListener())
            .create()
            .show()

    /**
     * Uses the platform yes and no strings. Pressing no only dismisses the dialog through
     * DismissOnClickListener, and the caller's listener runs only for yes.
     */
    fun showUnfollowDialog(
            positiveButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit
    ) {
        buildTitledDialog(context.getString(R.string.unfollow_dialog_title), context.getString(R.string.unfollow_dialog_message), context.getString(android.R.string.yes), positiveButtonClickListener)
                .setNegativeButton(context.getString(android.R.string.no), DismissOnClickListener)
                .create()
                .show()

    }

    /**
     * Opens the library's file picker, configured by createPdfOptions. The callback passed in is
     * handed to the picker as its selection listener.
     */
    fun showPdfPicker(callback: com.github.angads25.filepicker.controller.DialogSelectionListener) {
        com.github.angads25.filepicker.view.FilePickerDialog(context, createPdfOptions()).apply {
            setTitle(context.getString(R.string.select_pdf))
            setDialogSelectionListener(callback)
            show()
        }
    }

    /**
     * The caller's title and message are used unless errorCode is 500, which swaps in the
     * internal-server-error strings.
     */
    fun showAlertDialog(errorCode: Int,
                        @StringRes titleRes: Int,
                        @StringRes messageRes: Int,
                        positiveButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit) {

        buildServerErrorDialog(errorCode, titleRes, messageRes, positiveButtonClickListener)
            .create()
            .show()

    }

    /**
     * The dialog has a caller-supplied title view and body view and no text message. Its single OK
     * button runs the listener.
     */
    fun showCustomViewDialog(titleView: View,
                             view: View,
                             positiveButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit) {

        buildCustomViewDialog(titleView, positiveButtonClickListener)
            .setView(view)
            .create()
            .show()

    }

    fun showMessageDialog(
        @StringRes
        titleRes: Int,
        @StringRes
        messageRes: Int,
        positiveButtonClickListener: (dialogInterface: DialogInterface, too: Int) -> Unit
    ) {

        buildResourceDialog(titleRes, messageRes, positiveButtonClickListener)
            .create()
            .show()

    }

    /**
     * Root, error directory and offset all point at /mnt, and the extension filter is set to pdf.
     * The two integer modes are passed through to the library as given.
     */
    private fun createPdfOptions(): com.github.angads25.filepicker.model.DialogProperties {
        return com.github.angads25.filepicker.model.DialogProperties().apply {
            selection_mode = 0
            selection_type = 0
            root = File("/mnt")
            error_dir = File("/mnt")
            offset = File("/mnt")
            extensions = arrayOf("pdf")
        }
    }

    private fun buildServerErrorDialog(errorCode: Int,
                                       @StringRes titleRes: Int,
                                       @StringRes messageRes: Int,
                                       positiveButtonClickListener: ((dialogInterface: DialogInterface, too: Int) -> Unit)?): AlertDialog.Builder {

        // Only 500 is special-cased. Any other code, including 0 or a negative value, keeps the
        // caller's resources.
        return when (errorCode) {
            // internal server error
            500 ->
                buildResourceDialog(R.string.internal_server_error_title, R.string.internal_server_error_message, positiveButtonClickListener)
            else ->
                buildResourceDialog(titleRes, messageRes, positiveButtonClickListener)
        }
    }

    private fun buildTitledDialog(title: String,
                                  message: String,
                                  positiveButtonText: String,
                                  positiveButtonClickListener: ((dialogInterface: DialogInterface, too: Int) -> Unit)?): AlertDialog.Builder {
        // The positive button gets a null listener when none is passed. The builder is returned
        // without create() so callers can add a negative button first.
        return AlertDialog.Builder(context, R.style.DialogStyle)
                .setTitle(title)
                .setPositiveButton(positiveButtonText, positiveButtonClickListener?.dialogClickListener())
                .setCancelable(false)
                .setMessage(message)
    }

    private fun buildResourceDialog(
        @StringRes
        titleRes: Int,
        @StringRes
        messageRes: Int,
        positiveButtonClickListener: ((dialogInterface: DialogInterface, too: Int) -> Unit)?
    ): AlertDialog.Builder {
        // Resource-id variant: the positive button is always labelled with the platform OK string.
        return AlertDialog.Builder(context, R.style.DialogStyle)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, positiveButtonClickListener?.dialogClickListener())
    }

    private fun buildCustomViewDialog(titleView: View,
                                      positiveButtonClickListener: ((dialogInterface: DialogInterface, too: Int) -> Unit)?): AlertDialog.Builder {
        // No message is set here, so callers supply the body through setView.
        return AlertDialog.Builder(context, R.style.DialogStyle)
                .setCustomTitle(titleView)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, positiveButtonClickListener?.dialogClickListener())
    }

    /**
     * The retry action is tinted with the app's retry colour. The bar is shown immediately and
     * returned so showSnackbar can store it.
     */
    private fun makeNoInternetSnackbar(view: View, onRetry: ((View) -> Unit)?): Snackbar {
        return makeSnackbar(view, R.string.no_internet_title, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(R.string.no_internet_retry, onRetry?.retryOnClickListener())
            setActionTextColor(ContextCompat.getColor(context, R.color.scout_error_retry_button))
            show()
        }
    }

    /**
     * The action text "x" dismisses the bar, then styleActionButton restyles that action view into
     * an icon button.
     */
    private fun makeOfflineSnackbar(view: View): Snackbar {
        return makeSnackbar(view, R.string.offline_mode, Snackbar.LENGTH_INDEFINITE).apply {
            setAction("x") {
                dismiss()
            }
            styleActionButton(this)
            show()
        }
    }

    private fun styleActionButton(snackbar: Snackbar) {
        // The !! throws if the snackbar layout has no view with the snackbar_action id. Width and
        // height use the same dimension, so the button is square. requestLayout is needed so the
        // changed layout params take effect.
        snackbar.view.findViewById<View>(R.id.snackbar_action)!!.apply {
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.no_internet_snackbar_button_size)
            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.no_internet_snackbar_button_size)
            background = ResourcesKt.getDrawableFromRes(context.resources, R.drawable.ic_nav_close_white)
            requestLayout()
        }
    }

    private fun makeSnackbar(view: View, @StringRes stringRes: Int, length: Int): Snackbar {
        // Every snackbar made here gets the callback that keeps the tracked field in step with
        // what is on screen.
        return Snackbar.make(view, stringRes, length).apply {
            addCallback(
                    object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                            // The identity check stops an older bar that was replaced in the
                            // field, for example by a retry snackbar, from clearing the newer one
                            // when it is dismissed later.
                            if (snackbar === transientBottomBar) snackbar = null
                        }
                    }
            )
        }
    }

    /**
     * Adapts a Kotlin two-argument lambda to the platform's single-method click interface expected
     * by AlertDialog.Builder.
     */
    private fun ((DialogInterface, Int) -> Unit).dialogClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener(this)
    }

    /**
     * Same adaptation for View clicks, used for the snackbar retry action.
     */
    private fun ((View) -> Unit).retryOnClickListener(): View.OnClickListener {
        return View.OnClickListener(this)
    }

    /**
     * This is one of six stateless dismiss-only function objects used as default arguments. They
     * behave identically, and the distinct names only show which preset they belong to.
     */
    private object DismissReadingListDialogAction : Function2<DialogInterface, Int, Unit> {

        override operator fun invoke(dialogInterface: DialogInterface, too: Int) {
            dialogInterface.dismiss()
        }
    }

    private object DismissDefaultDialogAction : Function2<DialogInterface, Int, Unit> {

        override operator fun invoke(dialogInterface: DialogInterface, too: Int) {
            dialogInterface.dismiss()
        }
    }

    private object DismissNoInternetDialogAction : Function2<DialogInterface, Int, Unit> {

        override operator fun invoke(dialogInterface: DialogInterface, too: Int) {
            dialogInterface.dismiss()
        }
    }

    private object DismissDismissibleDialogAction : Function2<DialogInterface, Int, Unit> {

        override operator fun invoke(dialogInterface: DialogInterface, too: Int) {
            dialogInterface.dismiss()
        }
    }

    private object DismissUnauthorizedDialogAction : Function2<DialogInterface, Int, Unit> {

        override operator fun invoke(dialogInterface: DialogInterface, too: Int) {
            dialogInterface.dismiss()
        }
    }

    private object DismissGenericErrorDialogAction : Function2<DialogInterface, Int, Unit> {

        override operator fun invoke(dialogInterface: DialogInterface, too: Int) {
            dialogInterface.dismiss()
        }
    }

    /**
     * Already a DialogInterface.OnClickListener rather than a function, so showUnfollowDialog
     * passes it to setNegativeButton without wrapping.
     */
    private object DismissOnClickListener : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, too: Int) {
            dialogInterface.dismiss()
        }
    }
}
