/*
 * Factory that returns the module's EditTextView on each get and throws a NullPointerException if
 * provideView returns null.
 */
package com.zalnolin.scout.presentation.edit_text.di;

import com.zalnolin.scout.presentation.edit_text.EditTextView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditTextViewFactory implements Factory<EditTextView> {
  private final EditTextModule module;

  public EditTextViewFactory(EditTextModule module) {
    this.module = module;
  }

  public static Factory<EditTextView> create(EditTextModule module) {
    return new EditTextViewFactory(module);
  }

  @Override
  public EditTextView get() {
    // EditTextComponentImpl wraps this factory in a caching provider, so provideView runs only
    // once per component.
    EditTextView proxyView = module.provideView();
    Preconditions.checkNotNull(proxyView, "Cannot return null from a non-@Nullable @Provides method");
    return proxyView;
  }
}
