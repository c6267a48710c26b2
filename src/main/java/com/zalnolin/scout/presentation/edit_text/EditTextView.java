/*
 * View for the text editing screen. It inflates activity_edit_text, installs the toolbar as the
 * support action bar with an up arrow, and exposes setters and a getter over the ErrorEditText.
 * The toolbar and text widgets are read through property delegates from bindView, each given its
 * entry in the static properties array. Up presses are forwarded to the presenter's onNavigateUp.
 */
package com.zalnolin.scout.presentation.edit_text;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.texts_edit.ErrorEditText;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class EditTextView extends BaseView<EditTextPresenter> {

  private final int layoutId = R.layout.activity_edit_text;

  private final ReadOnlyProperty toolbar = bindView(R.id.toolbar);
  private final ReadOnlyProperty textView = bindView(R.id.text);

  @Override
  public int getLayoutResId() {
    return layoutId;
  }

  @Override
  public void onViewCreated() {
    // The toolbar must become the support action bar before getSupportActionBar can return it;
    // setTitle relies on this too and does nothing while the action bar is null.
    setSupportActionBar(getToolbar());
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean onMenuItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      getPresenter().onNavigateUp();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void setTitle(int title) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(title);
    }
  }

  public void setText(String text) {
    getTextView().setText(text);
  }

  public String getText() {
    return getTextView().getText();
  }

  public void setCharactersLimit(int charactersLimit) {
    // The limit comes from the presenter, which passes Integer.MAX_VALUE when no limit extra was
    // given.
    getTextView().setMaxLength(charactersLimit);
  }

  public final ErrorEditText getTextView() {
    return (ErrorEditText) textView.getValue(this, properties[1]);
  }

  public final Toolbar getToolbar() {
    return (Toolbar) toolbar.getValue(this, properties[0]);
  }

  // Property references passed to the view delegates when they are read.
  static final KProperty<Object>[] properties;

  static {
    // Builds a reference to each delegated property from its name and getter signature. The array
    // order fixes the indexes that the getters use: 0 for toolbar, 1 for textView.
    PropertyReference1Impl toolbarProperty =
        new PropertyReference1Impl(EditTextView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
    Reflection.property1(toolbarProperty);
    PropertyReference1Impl textViewProperty =
        new PropertyReference1Impl(EditTextView.class, "textView", "getTextView()Lcom/zalnolin/scout/presentation/common/texts_edit/ErrorEditText;", 0);
    Reflection.property1(textViewProperty);
    properties = new KProperty[] { toolbarProperty, textViewProperty };
  }
}
