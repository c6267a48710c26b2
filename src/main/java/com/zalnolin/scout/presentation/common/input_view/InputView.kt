/*
 * Compound input bar that inflates its layout into itself and exposes the field, send button,
 * avatar and separator through lazy view bindings. The send button starts disabled and is switched
 * on and off by a text watcher that is registered only while the view is attached to a window. A
 * click reads the field at that moment and passes this view and the trimmed text to onSendClicked,
 * which callers assign after construction.
 */
package com.zalnolin.scout.presentation.common.input_view

import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout

import lib.binding.bindView

import com.zalnolin.scout.presentation.common.TextChangeListener
import com.zalnolin.scout.presentation.common.extensions.getStringText
import com.zalnolin.scout.presentation.common.extensions.hasText
import com.zalnolin.scout.presentation.common.extensions.loadRoundedImageOrPlaceholder
import com.zalnolin.scout.presentation.common.extensions.setVisible

import org.scout.android.R

open class InputView : RelativeLayout {
    /**
     * These bindings resolve against the inflated layout, so they can only be read after
     * setupViews has inflated it.
     */
    private val textFieldDelegate = bindView<EditText>(R.id.textField)
    private val sendButtonDelegate = bindView<ImageButton>(R.id.sendButton)
    private val userAvatarDelegate = bindView<ImageView>(R.id.userAvatar)
    private val topSeparatorDelegate = bindView<View>(R.id.topSeparator)

    val textField by textFieldDelegate
    val sendButton by sendButtonDelegate
    val userAvatar by userAvatarDelegate
    val topSeparator by topSeparatorDelegate

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        // Inflation must come first, because setupSendButton reads sendButton, which resolves from
        // this layout.
        View.inflate(context, R.layout.customview_input, this)
        setupSendButton()

        // Below Lollipop the separator is made visible; from Lollipop on, its visibility is left
        // as the layout sets it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            topSeparator setVisible true
        }
    }

    private fun setupSendButton() {
        sendButton.apply {
            isEnabled = false
            isClickable = false
            setOnClickListener {
                // onSendClicked is read at click time, so a handler assigned later still receives
                // the click.
                onSendClicked(this@InputView, textField.getStringText().trim())
            }
        }
    }

    open fun clearText() {
        textField.text.clear()
    }

    // Send button is only active while the field has text
    private val textWatcher = TextChangeListener { newText: String ->
        val hasText = newText.hasText()
        sendButton.isEnabled = hasText
        sendButton.isClickable = hasText
    }

    /**
     * The default does nothing, so clicks are dropped until a handler is assigned.
     */
    var onSendClicked: (InputView, String) -> Unit = { _, _ -> }

    var avatarUrl: String = ""
        set(value) {
            field = value
            userAvatar.loadRoundedImageOrPlaceholder(field, R.drawable.img_profile_placeholder)
        }

    var hint: String = ""
        set(value) {
            field = value
            textField.hint = value
        }

    open fun hideAvatar() {
        userAvatar setVisible false
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow, so the watcher is registered once per
        // attachment.
        textField.addTextChangedListener(textWatcher)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        textField.removeTextChangedListener(textWatcher)
    }

    open fun setMaxLength(max: Int) {
        // Replaces any existing filters with a single length limit.
        textField.filters = arrayOf(InputFilter.LengthFilter(max))
    }
}
