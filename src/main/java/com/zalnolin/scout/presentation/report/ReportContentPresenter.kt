/*
 * Backs a more-actions screen for one item. onCreate reads the item id, content type, share URL
 * and a hide flag from the intent extras, shows or hides the matching views, and then validates.
 * Sharing goes through ShareHelper, while reporting and adding to the reading list are sent as
 * broadcasts.
 */
package com.zalnolin.scout.presentation.report

import android.net.Uri
import android.os.Bundle
import app.share.ShareHelper
import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType
import com.zalnolin.scout.presentation.background.MoreActionReceiver
import com.zalnolin.scout.presentation.base.DisposingPresenter

class ReportContentPresenter(view: MoreActionsView,
                             private val shareHelper: ShareHelper) : DisposingPresenter<MoreActionsView>(view) {

    /**
     * -1 and NOT_SET mean absent, and validate throws while either remains.
     */
    private var itemId = -1L
    private var contentType = ContentType.NOT_SET
    private var shareUrl = ""

    private fun validate() {
        if (itemId == -1L) throw IllegalStateException("You didn't provide item id")
        if (contentType == ContentType.NOT_SET) throw IllegalStateException("You didn't provide content type")
    }

    override fun onCreate(intentBundle: Bundle, savedInstanceState: Bundle, intentUri: Uri?) {
        itemId = intentBundle.getLong("itemID", -1L)
        // A missing itemType extra falls back to NOT_SET, which validate then rejects.
        contentType = (intentBundle.getSerializable("itemType") ?: ContentType.NOT_SET) as ContentType
        shareUrl = intentBundle.getString("shareUrl", "")

        if(shareUrl != "")
            presentedView.showShareView()

        if (intentBundle.getBoolean("hideAddToReadingList", false)) {
            presentedView.hideAddToReadingListView()
        }

        // This runs after the view updates, so a bundle lacking itemID still shows the share view
        // before it throws.
        validate()
    }

    fun shareContent() {
        if (shareUrl == "")
            throw IllegalStateException("You didn't provide share url")
        shareHelper.share(shareUrl)
    }

    fun sendReportBroadcast() {
        context.sendBroadcast(
                MoreActionReceiver.intents.reportInappropriateContentIntent(itemId, contentType)
        )
    }

    fun sendContentBroadcast() {
        context.sendBroadcast(
                MoreActionReceiver.intents.addToReadingListIntent(itemId)
        )
    }
}
