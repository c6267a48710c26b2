/*
 * Binds the edit-number layout's toolbar, text field and error string, and exposes the field's
 * content and the current maximum to the presenter. maxNumber both limits how many digits can be
 * typed and is read by the presenter's range check and by the error message.
 */
package com.zalnolin.scout.presentation.edit_number;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import lib.binding.ResourceStringProperty;
import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import java.util.Arrays;

import org.scout.android.R;

public class EditNumberView extends BaseView<EditNumberPresenter> {
    private final int layoutId = R.layout.activity_edit_number;
    /**
     * The three bound members are read through properties, with toolbar at index 0, textView at 1
     * and the error string at 2; the static block must keep that order.
     */
    private final ReadOnlyProperty toolbar = bindView(R.id.toolbar);
    private final ReadOnlyProperty textView = bindView(R.id.text);
    private final ResourceStringProperty stringNumberTooBig = bindString(R.string.edit_number_error_too_big);
    /**
     * Stays Integer.MAX_VALUE unless the presenter sets a maximum, so then any parsable
     * non-negative int passes the range check.
     */
    private int maxNumber = Integer.MAX_VALUE;

    public final ErrorEditText getTextView() {
        return (ErrorEditText) textView.getValue(this, properties[1]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar) toolbar.getValue(this, properties[0]);
    }

    public boolean isEmpty() {
        return getTextView().getText().length() == 0;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        // The length limit only counts digits: for max 250 it is 3, so 999 can still be typed and
        // is caught by the presenter's check.
        getTextView().setMaxLength(String.valueOf(maxNumber).length());
    }

    public void setValue(Integer value) {
        getTextView().setText(String.valueOf(value));
    }

    public void setTitle(int title) {
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
    }

    public void showTooBigError() {
        ErrorEditText textView = getTextView();
        // The error string is formatted with the current maximum as its single argument.
        String format = String.format(getStringNumberTooBig(), Arrays.copyOf(new Object[]{getMaxNumber()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        textView.setError(format);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(getToolbar());
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's up arrow is routed through onDoneClicked, so it validates and returns a
        // result like the back key.
        if (item.getItemId() == android.R.id.home) {
            getPresenter().onDoneClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public Integer getValue() {
        // Returns null when the text is not a valid integer, including a number beyond the int
        // range.
        return kotlin.text.StringsKt.toIntOrNull(getTextView().getText());
    }

    public final String getStringNumberTooBig() {
        return (String) stringNumberTooBig.getValue(this, properties[2]);
    }

    /**
     * Property references passed to the bound delegates' getValue; filled once by the static
     * block.
     */
    static final kotlin.reflect.KProperty[] properties;

    static {
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(EditNumberView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarProperty);
        PropertyReference1Impl textViewProperty = new PropertyReference1Impl(EditNumberView.class, "textView", "getTextView()Lcom/zalnolin/scout/presentation/common/texts_edit/ErrorEditText;", 0);
        Reflection.property1(textViewProperty);
        PropertyReference1Impl stringNumberTooBigProperty = new PropertyReference1Impl(EditNumberView.class, "stringNumberTooBig", "getStringNumberTooBig()Ljava/lang/String;", 0);
        Reflection.property1(stringNumberTooBigProperty);
        properties = new kotlin.reflect.KProperty[]{toolbarProperty, textViewProperty, stringNumberTooBigProperty};
    }
}
