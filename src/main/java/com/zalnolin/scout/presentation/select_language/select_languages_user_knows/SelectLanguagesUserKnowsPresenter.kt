/*
 * Collects the languages a user knows for this screen and returns them to the caller when back is
 * pressed. It first passes the languages handed in through the intent bundle to the view, then
 * loads an initial list and keeps requesting further pages until a response reports hasMore false.
 * Every result accumulates in selectedLanguages, and the view receives the whole list only after
 * the last page. Each Rx subscription is registered against this presenter through DisposablesKt.
 * Toggling selections is left to the view, and the returned ids and names are read back from the
 * view's lists.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zalnolin.scout.domain.model.translate.Language
import com.zalnolin.scout.domain.model.translate.LanguagesResponse
import com.zalnolin.scout.presentation.base.DisposablesKt
import com.zalnolin.scout.presentation.error.ErrorHandler
import com.zalnolin.scout.presentation.language.list.LanguageListPresenter
import com.zalnolin.scout.presentation.navigation.ScoutNavigator

class SelectLanguagesUserKnowsPresenter(
    private val model: SelectLanguagesUserKnowsInteractor,
    view: SelectLanguagesUserKnowsView,
    private val errorHandler: ErrorHandler,
    private val navigation: ScoutNavigator
) : LanguageListPresenter<SelectLanguagesUserKnowsView>(view) {

    private val selectedLanguages = mutableListOf<Language>()

    override fun onCreate(
        intentBundle: Bundle,
        savedInstanceState: Bundle,
        uri: Uri?
    ) {
        // Languages from the intent reach the view before any loading starts.
        restoreSelectedLanguages(intentBundle)
        loadLanguagesUserKnows()
    }

    override fun onBackPressed(): Boolean {
        // The caller must read these exact extra keys to get the ids and names, which come in
        // matching order.
        val resultIntent = Intent()
            .putExtra("languagesIdsListKey", getSelectedLanguageIds())
            .putExtra("languagesNamesListKey", getSelectedLanguageNames())
        navigation.finishWithResult(resultIntent)
        return true
    }

    override fun selectLanguage(languageClicked: Language) {
        // The toggle is kept in the view, not in selectedLanguages; onBackPressed reads its result
        // from the view's lists.
        presentedView.toggleLanguage(languageClicked)
    }

    override fun onRetry() {
        // Once the first list has arrived, a retry asks again for the page that failed.
        if (selectedLanguages.isEmpty()) {
            loadLanguagesUserKnows()
        } else {
            // Paging requests don't show loading on their own, so a retry shows it here before
            // asking for the page again.
            presentedView.showLoading()
            loadMoreLanguages()
        }
    }

    // Loads the next page of languages
    override fun loadMoreLanguages() {
        val subscription =
            model.getMoreLanguages()
                .subscribe({ languages -> handleLanguagesResponse(languages) }, { throwable -> errorHandler.handleError(name, throwable, null) })
        DisposablesKt.register(subscription, this)
    }

    private fun restoreSelectedLanguages(bundle: Bundle) {
        // The intent must carry this list, or the !! throws NullPointerException during onCreate.
        presentedView.appendLanguages(
            languages = bundle.getParcelableArrayList("selectedLanguagesListKey")!!
        )
    }

    private fun loadLanguagesUserKnows() {
        val subscription =
            model.getLanguages()
                .doOnSubscribe { presentedView.showLoading() }
                .subscribe({ languages -> appendLanguages(languages) }, { throwable -> errorHandler.handleError(name, throwable, null) })
        DisposablesKt.register(subscription, this)
    }

    private fun appendLanguages(languagesToAppend: List<Language>) {
        selectedLanguages += languagesToAppend
        // Once the first list has arrived, paging starts through loadMoreLanguages, which fetches the next
        // page.
        loadMoreLanguages()
    }

    // Keeps requesting pages until the response reports no more
    private fun handleLanguagesResponse(languagesResponse: LanguagesResponse) {
        // Example: if the pages report hasMore as true, true, false, loadMoreLanguages runs three
        // times after the first list, and setLanguages is called once with every item.
        selectedLanguages += languagesResponse.data
        // Scrolling stays enabled only while more pages remain.
        presentedView.setScrollingEnabled(languagesResponse.hasMore)

        if (languagesResponse.hasMore) {
            loadMoreLanguages()
        } else {
            presentedView.setLanguages(selectedLanguages)
        }
    }

    private fun getSelectedLanguageIds(): LongArray {
        val selectedLanguageIds = mutableListOf<Long>()

        // Sorted languages come first and then the view's other list, and getSelectedLanguageNames
        // uses the same order, so index i in both arrays describes one language.
        for (language in presentedView.getSortedLanguages()) {
            // Each isoCode is parsed as a Long; non-numeric text makes toLong throw
            // NumberFormatException.
            selectedLanguageIds.add(language.isoCode.toLong())
        }

        for (language in presentedView.getLanguages()) {
            selectedLanguageIds.add(language.isoCode.toLong())
        }

        return selectedLanguageIds.toLongArray()
    }

    private fun getSelectedLanguageNames(): Array<String> {
        val selectedLanguageNames = mutableListOf<String>()

        for (language in presentedView.getSortedLanguages()) {
            selectedLanguageNames.add(language.name)
        }

        for (language in presentedView.getLanguages()) {
            selectedLanguageNames.add(language.name)
        }

        return selectedLanguageNames.toTypedArray()
    }
}
