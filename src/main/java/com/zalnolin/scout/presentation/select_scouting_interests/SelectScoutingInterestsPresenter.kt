/*
 * Presents a multi-select list of scouting interests whose initial checks come from names passed
 * in the intent or, when no names are passed, from ids. The result returns the view's items as
 * parallel id and name arrays.
 */
package com.zalnolin.scout.presentation.select_scouting_interests

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zalnolin.scout.presentation.error.ErrorHandler
import com.zalnolin.scout.presentation.multiselect.MultiSelectPresenter
import com.zalnolin.scout.presentation.navigation.ScoutNavigator

class SelectScoutingInterestsPresenter(
    model: ScoutingInterestsLoader,
    navigation: ScoutNavigator,
    errorHandler: ErrorHandler,
    view: SelectScoutingInterestsView
) : MultiSelectPresenter<SelectScoutingInterestsView, ScoutingInterestListItem>(model, navigation, errorHandler, view) {

    private var scoutingInterestIds: List<Long>? = null

    private var scoutingInterestNames: List<String>? = null

    private fun getSelectedIds(): LongArray {
        return presentedView.items
            .map { it.scoutingInterest.id }
            .toLongArray()
    }

    private fun getSelectedNames(): Array<String> {
        return presentedView.items
            .map { it.scoutingInterest.name }
            .toTypedArray()
    }

    /**
     * Names take precedence: ids are read only when the names array is absent, and when both are
     * missing the screen cannot start. Both fields are set before super.onCreate runs, and
     * toListItems reads them.
     */
    override fun onCreate(intentBundle: Bundle, savedInstanceState: Bundle, uri: Uri?) {
        scoutingInterestNames = intentBundle.getStringArray("scouting_interest_names")?.toList()
        if (scoutingInterestNames == null) {
            scoutingInterestIds = intentBundle.getLongArray("scouting_interest_ids")?.toList()
            if (scoutingInterestIds == null) {
                throw IllegalStateException("names or ids list need to be provided")
            }
        }
        super.onCreate(intentBundle, savedInstanceState, uri)
    }

    /**
     * Both arrays are built from presentedView.items in the same order, so index i in each
     * describes the same item.
     */
    override fun resultIntent(): Intent {
        val resultBundle = Bundle().apply {
            putLongArray("scouting_interest_ids", getSelectedIds())
            putStringArray("scouting_interest_names", getSelectedNames())
        }
        return Intent().putExtras(resultBundle)
    }

    /**
     * Marks items in place and returns the same list. When names are given, an item is checked if
     * its text is among them, e.g. names ["Birds"] checks the item with text "Birds". Without
     * names, its id is looked up in the ids, and if neither list exists it stays unchecked.
     */
    override fun toListItems(multiSelectElements: List<ScoutingInterestListItem>): List<ScoutingInterestListItem> {
        return multiSelectElements.also {
            it.forEach {
                item ->
                item.checked = scoutingInterestNames?.contains(item.text) ?: scoutingInterestIds?.contains(item.scoutingInterest.id) ?: false
            }
        }
    }

    override fun onItemClick(item: ScoutingInterestListItem) {

    }
}
