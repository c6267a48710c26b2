/*
 * Shows the Stripe donation screen: a card form whose validity enables or disables the donate
 * button, a project title and amount, and an animator that switches between progress and content.
 * Clicking donate asks the presenter for a token, and the presenter can read the entered card
 * through getCardDetails. Errors open a dialog whose retry action shows the donate error alert.
 */
package com.zalnolin.scout.presentation.payment_stripe

import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import app.presentation.base.BaseView
import com.stripe.android.model.Card
import com.braintreepayments.cardform.view.CardForm
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.RoundedButton
import com.zalnolin.scout.presentation.error.ErrorDisplay
import org.scout.android.R

class StripePaymentView(private val dialogCreator: DialogAndSnackbarHelper
) : BaseView<PaymentStripePresenter>(),
    ErrorDisplay {

    override val layoutId = R.layout.activity_payment_stripe

    val toolbar: Toolbar by bindView(R.id.toolbar)

    val cardForm: CardForm by bindView(R.id.cardForm)

    val donateButton: RoundedButton by bindView(R.id.donateButton)

    val donationProjectTitle: TextView by bindView(R.id.donationProjectTitle)

    val contentAnimator: ViewAnimator by bindView(R.id.contentAnimator)

    val donationProjectAmount: TextView by bindView(R.id.donationProjectAmount)


    override fun initView() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupDonateButton()
        setupCardForm()
        showContent()
    }

    private fun setupCardForm() {
        with(cardForm) {
            cardRequired(true)
            expirationRequired(true)
            cvvRequired(true)
            // The view's context must be a PaymentStripeActivity, or this cast throws.
            setup(this@StripePaymentView.context as PaymentStripeActivity)
        }
        cardForm.setOnCardFormValidListener {
            donateButton.isEnabled = it
        }
    }

    private fun setupDonateButton() {
        // The button starts disabled and stays so until the card form's listener reports valid
        // input.
        donateButton.isEnabled = false
        donateButton.setOnClickListener {
            presenter.requestToken()
        }
    }

    private fun showDonateError(retryCode: Int) {
        dialogCreator.showAlertDialog(
            retryCode, R.string.donate_error_title, R.string.donate_error_message,
            presenter.createDismissListener())
    }

    fun showProgress() {
        contentAnimator.displayedChild = 0
    }

    fun showContent() {
        contentAnimator.displayedChild = 1
    }

    /**
     * Expiration month and year come from the form as strings and are parsed to Int for the Card.
     */
    fun getCardDetails() = with(cardForm) {
        Card(
            cardNumber,
            expirationMonth.toInt(),
            expirationYear.toInt(),
            cvv
        )
    }

    fun setDonationAmount(value: String) {
        // The whole amount is shown with a fixed cents suffix, so "25" becomes "25.00".
        donationProjectAmount.text = "$value.00"
    }

    fun setDonationTitle(value: String) {
        donationProjectTitle.text = value
    }

    override fun displayError(message: String, retryCode: Int, showRetry: ((View) -> Unit)?) {
        // Retry opens the donate error alert with the same retryCode.
        dialogCreator.showSpecificError(retryCode, 1000,
            retry = { showDonateError(retryCode) })
    }

}
