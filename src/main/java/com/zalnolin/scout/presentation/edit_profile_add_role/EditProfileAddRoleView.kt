/*
 * Shows a form with a title field, two year fields and a submit button, and opens a dialog with a
 * year picker whenever a year field gains focus. Each time it opens, the picker is preset from
 * that field's text, or to the current year if the field is empty. Confirming the dialog writes
 * the picked year back into the field. The submit button only calls presenter.submit(). The field
 * texts and showError are exposed as open members so the presenter can read the fields and mark
 * them.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.presentation.base.BaseView
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.RoundedButton
import com.zalnolin.scout.presentation.common.extensions.hasText
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText
import org.scout.android.R
import java.util.Calendar

open class EditProfileAddRoleView(
        private val dialogCreator: DialogAndSnackbarHelper
) : BaseView<EditProfileAddRolePresenter>() {
    companion object {
        /**
         * Read once, when the companion object is first used, so the picker's upper bound stays at
         * that year for the rest of the process.
         */
        private val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    }

    /**
     * For example, isYearFrom = true and year = 1999 puts "1999" into yearFrom and then closes the
     * dialog.
     */
    private fun applyPickedYear(dialog: DialogInterface, isYearFrom: Boolean, year: Int) {
        (if (isYearFrom) yearFrom else yearTo).text = year.toString()
        dialog.dismiss()
    }

    private fun showYearPicker(hasFocus: Boolean, isYearFrom: Boolean) {
        val picker = createYearPicker()

        // Focus listeners fire on both gain and loss, and only a gain opens the dialog. Moving
        // focus to title takes it off the year field, so the next tap on that field gains focus
        // again and reopens the picker.
        if (hasFocus) {
            title.requestFocus()

            val titleView = LayoutInflater.from(context).inflate(R.layout.number_picker_title, null, false)
            (titleView.findViewById<View>(R.id.titleText) as TextView).text = if (isYearFrom) yearFromText else yearToText

            initPickerValue(picker, if (isYearFrom) yearFrom else yearTo)
            dialogCreator.showCustomViewDialog(titleView, picker) { dialog, _ ->
                applyPickedYear(dialog, isYearFrom, picker.value)
            }
        }
    }

    private fun initPickerValue(picker: NumberPicker, text: ErrorEditText) {
        // Without this check an empty field would be parsed. toInt throws if the field holds
        // non-numeric text.
        if (text.text.hasText()) {
            picker.value = text.text.toInt()
        }
    }

    private fun setupListeners() {
        yearFrom.inputEditTextView.setOnFocusChangeListener { _, hasFocus ->
            showYearPicker(hasFocus, true)
        }

        yearTo.inputEditTextView.setOnFocusChangeListener { _, hasFocus ->
            showYearPicker(hasFocus, false)
        }

        submitButton.setOnClickListener {
            presenter.submit()
        }
    }

    private fun createYearPicker(): NumberPicker =
            NumberPicker(context).apply {
                maxValue = currentYear
                // Together with maxValue this gives the range 1907 to currentYear.
                minValue = 1907
                value = currentYear
                // Keeps the picker's inner text field from taking focus, so the year is chosen by
                // scrolling rather than typing.
                descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            }

    override val layoutId: Int
        get() = R.layout.activity_edit_profile_add_role

    val toolbar: Toolbar by bindView(R.id.toolbar)
    val title: ErrorEditText by bindView(R.id.title)
    val yearFrom: ErrorEditText by bindView(R.id.yearFrom)
    val yearTo: ErrorEditText by bindView(R.id.yearTo)
    val submitButton: RoundedButton by bindView(R.id.submit)
    val yearFromText: String by bindString(R.string.year_from_hint)
    val yearToText: String by bindString(R.string.year_to_hint)

    /**
     * These getters return each field's raw text, which is empty until a year is picked.
     */
    open val titleText: String get() = title.text
    open val yearFromValue: String get() = yearFrom.text
    open val yearToValue: String get() = yearTo.text

    override fun setupViews() {
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupListeners()
    }

    open fun showError(view: ErrorEditText, error: String) {
        view.error = error
    }
}
