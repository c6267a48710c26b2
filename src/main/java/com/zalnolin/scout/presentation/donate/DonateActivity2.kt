/*
 * A donation form. Its amount field carries a "$" prefix while it has focus, and a lone "$" is
 * dropped when focus leaves. A text watcher normalizes each change and enables the donate button
 * only for an amount other than empty or "$". The checkbox state and the amount without its prefix
 * are exposed through open getters. Tapping donate calls presenter.loadUserStatus().
 */
package com.zalnolin.scout.presentation.donate

import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import app.presentation.base.BaseView
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.RoundedButton
import com.zalnolin.scout.presentation.common.TextChangeListener
import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText
import com.zalnolin.scout.presentation.error.ErrorDisplay
import org.scout.android.R

open class DonateActivity2(private val dialogCreator: DialogAndSnackbarHelper) : BaseView<DonatePresenter>(), ErrorDisplay {
    // Constants
    override val layoutId = R.layout.activity_donate

    // Views
    val toolbar by bindView<Toolbar>(R.id.toolbar)
    val donationAmount: ErrorEditText by bindView(R.id.donationAmount)
    val donateButton: RoundedButton by bindView(R.id.donateButton)
    val setUnlisted by bindView<CheckBox>(R.id.setUnlistedCheckBox)
    val countWSF by bindView<CheckBox>(R.id.countWSFCheckBox)
    val shareDetails by bindView<CheckBox>(R.id.shareDetailsCheckBox)
    val progressBar by bindView<View>(R.id.progress)

    open fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    open fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Drops the "$" prefix when present.
     */
    open fun getAmount(): String = donationAmount.text.removePrefix("$")

    open fun isCountWSFChecked(): Boolean {
        return countWSF.isChecked
    }

    open fun isSetUnlisted(): Boolean {
        return setUnlisted.isChecked
    }

    open fun isShareDetails(): Boolean {
        return shareDetails.isChecked
    }

    /**
     * For example, "" and "$" are invalid and "$5" is valid.
     */
    private fun isAmountInvalid(): Boolean = donationAmount.text.isEmpty() || (startsWithDollar() && isDollarOnly())

    /**
     * Adds "$" when the field gains focus without one. Removes a lone "$" on blur so an untouched
     * field shows empty.
     */
    private val focusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
        if (hasFocus && !startsWithDollar()) {
            addDollarPrefix()
        }
        if (!hasFocus && isDollarOnly()) {
            removeDollarPrefix()
        }
    }

    /**
     * Steps run in order: drop any text before "$", restore the prefix if the focused field went
     * blank, strip a zero right after "$", and then refresh the button.
     */
    private val textWatcher = TextChangeListener { string: String ->
        trimToDollar(string)
        autoPrefixOnText(string)
        fixLeadingZero(string)
        updateDonateEnabled()
    }

    open fun setSubtitle2(subtitle: String) {
        // View.post runs the assignment on the UI thread through the toolbar's message queue.
        toolbar.post { toolbar.subtitle = subtitle }
    }

    override fun displayError(message: String, errorRes: Int, action: ((View) -> Unit)?) {
        // The dialog shows only errorRes under the donate error title. Its positive button uses
        // the presenter's cancel listener.
        dialogCreator.showSpecificError(errorRes, R.string.donate_error_title, positiveButtonClickListener = presenter.createCancelListener())
    }

    private fun fixLeadingZero(s: String) {
        // For example, "$05" becomes "$5", or "$0" becomes "$", with the cursor placed right after
        // "$".
        if (s.contains("$0")) {
            donationAmount.text = donationAmount.text.removeRange(1, 2)
            donationAmount.inputEditTextView.setSelection(1)
        }
    }

    private fun trimToDollar(s: String) {
        // For example, "12$3" becomes "$3". Text with "$" at index 0, or with no "$", is left as
        // it is.
        val index = s.indexOf("$")
        if (index != -1 && index != 0) {
            donationAmount.text = donationAmount.text.substring(index)
        }
    }

    private fun isDollarOnly(): Boolean {
        return donationAmount.text == "$"
    }

    /**
     * True when "$" appears anywhere in the text, not only at the start.
     */
    private fun startsWithDollar(): Boolean {
        return donationAmount.text.contains("$")
    }

    private fun addDollarPrefix() {
        donationAmount.text = "$" + donationAmount.text
        // The cursor moves to the end so typing continues after the prefix.
        donationAmount.inputEditTextView.setSelection(donationAmount.inputEditTextView.length())
    }

    private fun removeDollarPrefix() {
        donationAmount.text = donationAmount.text.removePrefix("$")
    }

    private fun autoPrefixOnText(s: String?) {
        // Applies only while the field has focus, so clearing it while unfocused leaves it empty.
        if (s.isNullOrBlank()) {
            if (donationAmount.inputEditTextView.hasFocus()) {
                addDollarPrefix()
            }
        }
    }

    private fun updateDonateEnabled() {
        donateButton.isEnabled = !isAmountInvalid()
    }

    override fun initViews() {
        setupToolbar(toolbar)
        donationAmount.inputEditTextView.onFocusChangeListener = focusChangeListener
        donationAmount.addTextWatcher(textWatcher)
        // Sets the starting button state, because the watcher reacts only to later edits.
        updateDonateEnabled()
        donateButton.setOnClickListener { presenter.loadUserStatus() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow sends navigation back through the presenter and consumes the
        // event.
        if (item.itemId == android.R.id.home) {
            presenter.navigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
