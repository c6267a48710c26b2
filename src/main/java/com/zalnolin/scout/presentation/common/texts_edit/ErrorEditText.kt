/*
 * Labeled text field that wraps a TextInputLayout around an autocomplete field and configures it
 * from standard android XML attributes (input type, max lines, max length, digits, text, hint) and
 * its own styleable flags. The hint carries a trailing asterisk while the field is required and is
 * upper-cased while the field is focused or holds text. Setting error turns the error area on or
 * off and swaps the bottom margin. Typing clears the error only while the view is attached,
 * because the clearing watcher is added and removed with the window.
 */
package com.zalnolin.scout.presentation.common.texts_edit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import lib.binding.bindView

import com.google.android.material.textfield.TextInputLayout
import com.zalnolin.scout.presentation.common.SimpleTextWatcher
import com.zalnolin.scout.presentation.common.extensions.extractAttributes

import org.scout.android.R

open class ErrorEditText : LinearLayout {

    private val inputEditTextDelegate = bindView<AppCompatAutoCompleteTextView>(R.id.inputEditText)
    private val textInputLayoutDelegate = bindView<TextInputLayout>(R.id.textInputLayout)

    val inputEditTextView by inputEditTextDelegate
    val textInputLayout by textInputLayoutDelegate

    var required: Boolean = false
        set(value) {
            field = value
            // Reassigning the current hint reruns withAsterisk, so "Name" becomes "Name*" when
            // required turns true and goes back to "Name" when it turns false.
            hintString = hintString
        }

    var hintString: String = ""
        set(value) {
            // The stored value already carries the mark, so reading hintString returns "Name*",
            // and withAsterisk never adds a second asterisk.
            field = value.withAsterisk()
            textInputLayout.hint = field
        }

    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        textInputLayout.hint = hasFocus.hint
        if (hasFocus.shouldShowDropDown) {
            inputEditTextView.showDropDown()
        }
    }

    private val Boolean.shouldShowDropDown: Boolean
        get() = this && inputEditTextView.adapter.let { adapter -> adapter != null && !adapter.isEmpty }

    // Upper-cased while the field has focus or holds text
    private val Boolean.hint: String
        get() = if (this || inputEditTextView.text.isNullOrEmpty().not()) {
            // For example, hintString "Name*" shows as "NAME*" when the field is focused or
            // filled, and as "Name*" when it is blurred and empty.
            hintString.uppercase(java.util.Locale.getDefault())
        } else {
            hintString
        }

    private val clearErrorWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Setting error to null here also turns the error area off and restores the bottom
            // margin.
            clearError()
        }
    }

    open var error: String?
        get() = textInputLayout.error?.toString()
        set(value) {
            // The error area is enabled before a non-null message is set and disabled only after
            // the message is cleared; a repeated non-null value just replaces the text.
            if (!textInputLayout.isErrorEnabled && value != null) {
                updateErrorLayout(true)
            }
            textInputLayout.error = value
            if (value == null) {
                updateErrorLayout(false)
            }
        }

    open var text: String
        get() = inputEditTextView.text.toString()
        set(value) {
            // While the view is attached this fires clearErrorWatcher, so setting the text also
            // clears any error.
            inputEditTextView.setText(value)
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Inflation must come before every binding access below.
        View.inflate(context, R.layout.error_edit_text, this)

        orientation = HORIZONTAL

        // Read outside the styleable block so the hint is set even when attrs is null.
        hintString = attrs.readHint()

        attrs?.extractAttributes(context, R.styleable.ErrorEditText) { typedArray ->
            // Styleable index 1 is the required flag, index 0 the error flag
            required = typedArray.getBoolean(1, false)
            // Read again after required is set, so the asterisk matches the flag.
            hintString = attrs.readHint()
            // Posted so the casing uses the field's focus state once the view is in place.
            inputEditTextView.post {
                textInputLayout.hint = inputEditTextView.hasFocus().hint
            }
            textInputLayout.isErrorEnabled = typedArray.getBoolean(0, false)
        }
        // Starts in the error-free state, with the bottom margin reserved.
        updateErrorLayout(false)

        inputEditTextView.onFocusChangeListener = focusListener
        // Falls back to plain text when attrs is null or the attribute cannot be read.
        inputEditTextView.inputType = attrs.readInputType()

        attrs.readMaxLines()?.let {
            inputEditTextView.maxLines = it
        }

        attrs.readMaxLength()?.let {
            setMaxLength(it)
        }

        attrs.readDigits()?.let {
            inputEditTextView.keyListener = DigitsKeyListener.getInstance(it)
        }

        inputEditTextView.setText(attrs.readText())
        // Posted so the cursor lands after the initial text, for example at index 5 for "Hello".
        inputEditTextView.post {
            inputEditTextView.setSelection(inputEditTextView.text.length)
        }
    }

    // Adds or removes the trailing asterisk that marks a required field
    private fun String.withAsterisk(): String = when {
        // A hint on a field that is not required loses a trailing "*" of its own.
        !required && endsWith("*") -> dropLast(1)
        required && !endsWith("*") -> this + "*"
        else -> this
    }

    private fun AttributeSet?.readInputType(): Int {
        var inputType = InputType.TYPE_CLASS_TEXT
        if (this != null) {
            try {
                inputType = getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android",
                    "inputType",
                    InputType.TYPE_CLASS_TEXT
                )
            } catch (e: Exception) {
                // unreadable attribute keeps the plain text default
            }
        }
        return inputType
    }

    private fun AttributeSet?.readMaxLines() =
        getAttributeIntValue("maxLines").toNullableInt()

    private fun AttributeSet?.readMaxLength() =
        getAttributeIntValue("maxLength").toNullableInt()

    private fun AttributeSet?.readDigits() =
        getAttributeStringValue("digits")

    private fun AttributeSet?.getAttributeIntValue(name: String) =
        this?.getAttributeIntValue("http://schemas.android.com/apk/res/android", name, -1) ?: -1

    private fun AttributeSet?.getAttributeStringValue(name: String) =
        this?.getAttributeValue("http://schemas.android.com/apk/res/android", name)

    private fun AttributeSet?.getAttributeResourceValue(name: String) =
        this?.getAttributeResourceValue("http://schemas.android.com/apk/res/android", name, -1) ?: -1

    private fun Int.toNullableInt(): Int? = if (this == -1) null else this

    private fun AttributeSet?.readText() =
        getAttributeResourceValue("text").getValueAttribute()

    private fun Int.getValueAttribute(): String =
        if (this != -1) {
            context.getString(this)
        } else {
            ""
        }

    private fun AttributeSet?.readHint() =
        getAttributeResourceValue("hint").getValueAttribute()

    private fun updateErrorLayout(isErrorEnabled: Boolean) {
        textInputLayout.isErrorEnabled = isErrorEnabled
        // Reserves 8dp below the field while no error line is shown. The pixel value is truncated
        // after scaling, so at 2.625 the margin is 21px.
        val bottomMargin = if (isErrorEnabled) 0 else (8 * context.resources.displayMetrics.density).toInt()
        setMargins(0, 0, 0, bottomMargin)
    }

    private fun setMargins(l: Int, t: Int, r: Int, b: Int) {
        // Builds new layout params on each call, so any size or margins set in XML on
        // textInputLayout are discarded.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(l, t, r, b)
        textInputLayout.layoutParams = layoutParams
    }

    /// Custom Views methods/functions

    open fun addTextWatcher(textWatcher: TextWatcher) {
        // A watcher added here stays until removeTextWatcher is called with the same instance.
        inputEditTextView.addTextChangedListener(textWatcher)
    }

    open fun clearError() {
        error = null
    }

    open fun removeTextWatcher(textWatcher: TextWatcher) {
        inputEditTextView.removeTextChangedListener(textWatcher)
    }

    /// -- Auto complete feature --
    open fun setAutoCompleteSuggestion(suggestion: String) {
        // The adapter holds only this one suggestion and replaces any previous adapter.
        inputEditTextView.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, arrayOf(suggestion)))
        if (isAttachedToWindow) {
            // When the view is not attached, the list appears the next time the field gains focus.
            inputEditTextView.showDropDown()
        }
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces all existing filters, dropping any earlier limit.
        inputEditTextView.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        inputEditTextView.addTextChangedListener(clearErrorWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        inputEditTextView.removeTextChangedListener(clearErrorWatcher)
    }
}
