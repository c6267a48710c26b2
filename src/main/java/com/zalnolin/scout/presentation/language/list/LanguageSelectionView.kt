/*
 * Shows languages in a four-child ViewAnimator (0 list, 1 empty, 2 loading, 3 error for code 1000)
 * and forwards toolbar, row, retry and load-more events to its presenter. setLanguages replaces
 * and sorts the adapter data and picks list or empty state, appendLanguages adds later pages, and
 * toggleLanguage and getSortedLanguages work on the adapter's selected set. The scroll listener
 * drives paging and the presenter can switch it off with setScrollingEnabled.
 */
package com.zalnolin.scout.presentation.language.list

import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.presentation.base.BaseView
import app.ui.list.SectionComparators
import app.ui.list.SectionKeyProvider
import com.zalnolin.scout.domain.model.translate.Language
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener
import com.zalnolin.scout.presentation.error.ErrorDisplay
import org.scout.android.R

abstract class LanguageSelectionView<PresenterType : LanguageListPresenter<*>>(
    private val languagesAdapter: LanguageAdapter,
    private val scrollListener: EndlessScrollListener,
    private val dialogCreator: DialogAndSnackbarHelper
) : BaseView<PresenterType>(), ErrorDisplay {

    override val layoutId = R.layout.activity_select_language

    val contentAnimator: ViewAnimator by bindView(R.id.selectLanguageViewAnimator)
    val listOfLanguages: RecyclerView by bindView(R.id.listOfLanguages)
    private val snackBarContainer: ViewGroup by bindView(android.R.id.content)
    val toolbar: Toolbar by bindView(R.id.toolbar)
    val retryButton: View by bindView(R.id.internetErrorRetry)

    /**
     * The same scrollListener is both attached to the RecyclerView and given the load-more
     * callback, so scrolling near the end asks the presenter for the next page.
     */
    override fun setupViews() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { presenter.onBackPressed() }

        listOfLanguages.addOnScrollListener(scrollListener)
        languagesAdapter.onItemClick = { presenter.selectLanguage(it) }
        listOfLanguages.adapter = languagesAdapter
        scrollListener.setOnLoadMoreListener { presenter.loadMoreLanguages() }

        retryButton.setOnClickListener {
            presenter.onRetry()
        }
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollListener.setEnabled(enabled)
    }

    /**
     * Adds a page to the end of the adapter list and redraws all rows; unlike setLanguages it
     * neither re-sorts nor touches the empty state.
     */
    fun appendLanguages(languages: ArrayList<Language>) {
        languagesAdapter.availableLanguages.addAll(languages)
        languagesAdapter.notifyDataSetChanged()
    }

    /**
     * Gives the adapter a section key, a section order and an item order, then shows the empty
     * child when the list has no items and the list child otherwise.
     */
    fun setLanguages(languages: List<Language>) {
        languagesAdapter.setData(languages, FirstLetterSelector, SectionComparators.BY_TITLE, LanguageComparator)
        updateEmptyState(languages)
    }

    /**
     * Flips membership in the adapter's selected set: a language already in it is removed, any
     * other is added.
     */
    fun toggleLanguage(language: Language) {
        val selectedLanguages = languagesAdapter.selectedLanguages
        if (selectedLanguages.contains(language)) {
            selectedLanguages.remove(language)
        } else {
            selectedLanguages.add(language)
        }
    }

    private fun updateEmptyState(list: List<Language>) {
        if (list.isEmpty()) {
            showEmptyState()
        } else {
            showLanguages()
        }
    }

    private fun showLanguages() {
        contentAnimator.displayedChild = 0
    }

    fun showLoading() {
        contentAnimator.displayedChild = 2
    }

    private fun showEmptyState() {
        contentAnimator.displayedChild = 1
    }

    /**
     * Error code 1000 switches to animator child 3, where retryButton calls presenter.onRetry;
     * every other code goes to dialogCreator, and message and onRetry are not used here.
     */
    override fun displayError(message: String, errorCode: Int, onRetry: ((View) -> Unit)?) {
        if (errorCode == 1000) {
            contentAnimator.displayedChild = 3
        } else {
            dialogCreator.showSpecificError(errorCode)
        }
    }

    fun getLanguages(): List<Language> {
        return languagesAdapter.availableLanguages
    }

    /**
     * Returns a new list sorted by name; compareValues places null names before non-null ones.
     */
    fun getSortedLanguages(): List<Language> {
        return languagesAdapter.selectedLanguages.sortedWith(LanguageNameComparator())
    }

    fun setTitle(newTitle: String) {
        supportActionBar?.title = newTitle
    }

    private object FirstLetterSelector : SectionKeyProvider<Language> {
        /**
         * The section key is the name's first character, e.g. "Spanish" gives "S"; a null name
         * throws from !! and an empty one from substring.
         */
        override fun keyOf(item: Language): String = item.name!!.substring(0, 1)
    }

    private object LanguageComparator : Comparator<Language> {
        override fun compare(language: Language, language2: Language): Int = language.component2().compareTo(language2.component2())
    }

    class LanguageNameComparator<T : Language> : Comparator<T> {
        override fun compare(a: T, b: T): Int = compareValues(a.name, b.name)
    }
}
