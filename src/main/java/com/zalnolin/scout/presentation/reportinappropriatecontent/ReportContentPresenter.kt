/*
 * Reports one piece of content chosen by id and type. onCreate reads both from the intent extras
 * and rejects missing values. sendReport then submits them with the reason typed in the view.
 * onCreate must run first, since sendReport uses the stored id and type.
 */
package com.zalnolin.scout.presentation.reportinappropriatecontent

import android.net.Uri
import android.os.Bundle
import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType
import com.zalnolin.scout.presentation.base.DisposingPresenter
import com.zalnolin.scout.presentation.base.register
import com.zalnolin.scout.presentation.error.ErrorHandler

class ReportContentPresenter(
    private val model: ReportInappropriateContentInteractor,
    view: ReportInappropriateContentView,
    private val errorHandler: ErrorHandler
) : DisposingPresenter<ReportInappropriateContentView>(view) {


    /**
     * -1 and NOT_SET mean "not supplied", and validateArguments rejects both.
     */
    private var itemId: Long = -1
    private var contentType: ContentType = ContentType.NOT_SET

    override fun onCreate(intentBundle: Bundle, savedInstanceState: Bundle, uri: Uri?) {
        itemId = intentBundle.getLong("itemID", -1)
        // A missing "type" extra falls back to NOT_SET, which then fails validation; an extra of
        // another serializable type throws ClassCastException on the cast.
        val currentType = intentBundle.getSerializable("type") ?: ContentType.NOT_SET
        contentType = currentType as ContentType

        validateArguments()
    }

    private fun validateArguments() {
        if (itemId == -1L) {
            throw IllegalStateException("You didn't provide item id")
        }

        if (contentType == ContentType.NOT_SET)
            throw IllegalStateException("You didn't provide content type")
    }

    fun sendReport() {
        // The reason text is read when sendReport is called. Progress and keyboard hiding happen
        // at subscription, before the request result arrives.
        val disposable = model.reportContent(itemId, contentType, presentedView.reasonText)
            .doOnSubscribe { presentedView.showProgress() }
            .doOnSubscribe { presentedView.hideKeyboard() }
            .subscribe(
                { presentedView.showMessage() },
                { error -> errorHandler.handleError(name, error, null) }
            )
        // Registering ties the request to the presenter's disposal, and failures go to the error
        // handler tagged with the presenter's name.
        disposable.register(this)
    }
}
