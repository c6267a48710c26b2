/*
 * Holds a component builder bound to the activity through a new EditTextModule, and injects the
 * activity when asked.
 */
package com.zalnolin.scout.presentation.edit_text.di;

import com.zalnolin.scout.presentation.edit_text.EditTextActivity;

public class EditTextInjector {
  private final EditTextComponentImpl.Builder component;

  public EditTextInjector(EditTextActivity view) {
    component = EditTextComponentImpl.builder().setModule(new EditTextModule(view));
  }

  public void inject(EditTextActivity view) {
    // Each call builds a fresh component, so injecting twice gives new presenter, view and
    // navigator instances.
    component.build().inject(view);
  }

  public interface Component {
    void inject(EditTextActivity view);
  }
}
