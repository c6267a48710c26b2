/*
 * Binds the filter-tags layout and passes user actions on to the presenter. The toolbar becomes
 * the action bar with an up arrow, the accept button calls onAccept, and the home menu item calls
 * onHomePressed. The presenter writes the loaded tag through setTagText and reads the input back
 * through getEnteredTag. Each view is read through a delegate property bound to its layout id,
 * together with its entry in viewProperties.
 */
package com.zalnolin.scout.presentation.filter_tags;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class FilterTagsView extends BaseView<FilterTagsPresenter> {
    /**
     * Property references handed to the delegates; index 0 is the toolbar, 1 the tag field and 2
     * the accept button.
     */
    static final KProperty[] viewProperties;
    private final int layoutId = R.layout.activity_filter_tags;
    private final ReadOnlyProperty toolbarProperty = bindView(R.id.toolbar);
    private final ReadOnlyProperty enterTagProperty = bindView(R.id.enterTag);
    private final ReadOnlyProperty acceptButtonProperty = bindView(R.id.acceptButton);

    static {
        PropertyReference1Impl toolbarRef = new PropertyReference1Impl(FilterTagsView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(toolbarRef);
        PropertyReference1Impl enterTagRef = new PropertyReference1Impl(FilterTagsView.class, "enterTagView", "getEnterTagView()Lcom/zalnolin/scout/presentation/common/texts_edit/ErrorEditText;", 0);
        Reflection.property1(enterTagRef);
        PropertyReference1Impl acceptButtonRef = new PropertyReference1Impl(FilterTagsView.class, "acceptButton", "getAcceptButton()Landroid/view/View;", 0);
        Reflection.property1(acceptButtonRef);
        // The array order must match the indexes used in getToolbar, getEnterTagView and
        // getAcceptButton.
        viewProperties = new KProperty[] { toolbarRef, enterTagRef, acceptButtonRef };
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = (Toolbar) this.toolbarProperty.getValue(this, viewProperties[0]);
        return toolbar;
    }

    public void setTagText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getEnterTagView().setText(value);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated() {
        Toolbar toolbar = getToolbar();
        // The toolbar is installed before the action bar is requested; if no action bar is
        // returned, the up arrow is simply not enabled.
        setToolbar(toolbar);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getAcceptButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each click starts a new save; nothing here blocks repeated clicks while a save
                // is running.
                FilterTagsView.this.getPresenter().onAccept();
            }
        });
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home id is the up arrow enabled in onViewCreated; returning true marks it as
        // handled, and any other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            getPresenter().onHomePressed();
            return true;
        }
        return super.onMenuItemSelected(item);
    }

    public final View getAcceptButton() {
        View view = (View) this.acceptButtonProperty.getValue(this, viewProperties[2]);
        return view;
    }

    public final ErrorEditText getEnterTagView() {
        ErrorEditText errorEditText = (ErrorEditText) this.enterTagProperty.getValue(this, viewProperties[1]);
        return errorEditText;
    }

    public String getEnteredTag() {
        // Returns the raw text; the presenter runs it through TagFormatter before saving.
        return getEnterTagView().getText();
    }
}
