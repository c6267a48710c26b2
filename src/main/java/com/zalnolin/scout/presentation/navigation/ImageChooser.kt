/*
 * Builds and launches a system chooser that offers each activity able to capture a photo into a
 * given Uri, plus matching image pickers. Activities are found through the package manager, and
 * each match gets its own Intent pinned to its component. One intent becomes the chooser target
 * and the rest are passed as initial intents. The result returns through startActivityForResult
 * with the caller's request code.
 */
package com.zalnolin.scout.presentation.navigation

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.provider.MediaStore

class ImageChooser(private val activity: Activity) {

    private val packageManager = activity.packageManager
    private val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    private fun withComponent(intent: Intent, info: ActivityInfo): Intent {
        // Copies the base intent so that each resolved activity gets its own Intent, and pins it
        // to that one app by component and package.
        return Intent(intent)
                .apply {
                    setComponent(ComponentName(info.packageName, info.name))
                    setPackage(info.packageName)
                }
    }

    private fun createChooser(imageUri: Uri, title: CharSequence): Intent {
        val geminiIntents =
                (createCaptureIntents(imageUri) + createGalleryIntents()).toMutableList()

        // The last intent is removed to act as the chooser target, so it is not listed twice. When
        // nothing matches, an empty Intent is used.
        val target =
                if (geminiIntents.isEmpty()) Intent()
                else geminiIntents.removeAt(geminiIntents.lastIndex)

        return Intent.createChooser(target, title).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, geminiIntents.toTypedArray())
        }
    }

    private fun createCaptureIntents(imageUri: Uri) = queryActivities(captureIntent)
            .onEach { it.putExtra(MediaStore.EXTRA_OUTPUT, imageUri) }

    private fun createGalleryIntents() = queryActivities(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    ).filter { it.component!!.className != DOCUMENTS_ACTIVITY }
            .map { it.setAction(Intent.ACTION_PICK).setType(MIME_TYPE_IMAGE) }

    private fun queryActivities(intent: Intent) = packageManager
            .queryIntentActivities(intent, 0)
            .map { withComponent(captureIntent, it.activityInfo) }

    fun launchChooser(requestCode: Int, cameraImageUri: Uri, titleRes: Int) {
        val titleStr = activity.getString(titleRes)
        activity.startActivityForResult(createChooser(cameraImageUri, titleStr), requestCode)
    }

    companion object {

        private const val MIME_TYPE_IMAGE = "image/*"

        private const val DOCUMENTS_ACTIVITY = "com.android.documentsui.DocumentsActivity"
    }
}
