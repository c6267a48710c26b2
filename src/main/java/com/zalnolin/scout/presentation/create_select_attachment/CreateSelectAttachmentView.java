/*
 * List view for the attachment screen that supplies the empty-state title, description,
 * placeholder icon and add-button text, and routes the toolbar home item to the presenter. Its
 * strings come from resource delegates, read through Kotlin property references that the static
 * block builds once and stores by position.
 */
package com.zalnolin.scout.presentation.create_select_attachment;

import android.view.MenuItem;

import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.presentation.list.AbstractListView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

public class CreateSelectAttachmentView extends AbstractListView<CreateSelectAttachmentPresenter> {

  /**
   * Each delegate is read with getValue(this, PROPERTIES[i]): index 0 for this one, 1 and 2 for
   * the next two.
   */
  private final ResourceStringProperty addElementsText = stringProperty(R.string.create_add_attachment_button_text);
  private final ResourceStringProperty noElementsTitle = stringProperty(R.string.create_add_attachment_empty_title);
  private final ResourceStringProperty noElementsDescription = stringProperty(R.string.create_add_attachment_empty_description);
  private final int placeholderRes;

  public CreateSelectAttachmentView(ListElementAdapter listElementAdapter) {
    super(listElementAdapter);

    placeholderRes = R.drawable.img_placeholder_attachments;
  }

  @Override
  public String getTitle() {
    // PROPERTIES[1] is the noElementsTitle reference, matching the slot it is stored in below.
    return (String) this.noElementsTitle.getValue(this, PROPERTIES[1]);
  }

  @Override
  public String getDescription() {
    return (String) this.noElementsDescription.getValue(this, PROPERTIES[2]);
  }

  @Override
  public int getIconResId() {
    return this.placeholderRes;
  }

  @Override
  public String getAddButtonText() {
    return (String) this.addElementsText.getValue(this, PROPERTIES[0]);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home item is handled here: it asks the presenter to go back and returns true so the
    // event counts as consumed. Any other item falls through to the superclass.
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    getPresenter().onBackPressed();
    return true;
  }

  // Property references passed to the string resource delegates
  static final KProperty[] PROPERTIES;

  static {
    // Slot order must match the indices the getters use: 0 add text, 1 empty title, 2 empty
    // description.
    KProperty[] properties = new KProperty[3];
    PropertyReference1Impl addElementsTextProperty = new PropertyReference1Impl(CreateSelectAttachmentView.class, "addElementsText", "getAddElementsText()Ljava/lang/String;", 0);
    // The value returned by Reflection.property1 is discarded, so the array holds the reference as
    // constructed.
    Reflection.property1(addElementsTextProperty);
    properties[0] = addElementsTextProperty;
    PropertyReference1Impl noElementsTitleProperty = new PropertyReference1Impl(CreateSelectAttachmentView.class, "noElementsTitle", "getNoElementsTitle()Ljava/lang/String;", 0);
    Reflection.property1(noElementsTitleProperty);
    properties[1] = noElementsTitleProperty;
    PropertyReference1Impl noElementsDescriptionProperty = new PropertyReference1Impl(CreateSelectAttachmentView.class, "noElementsDescription", "getNoElementsDescription()Ljava/lang/String;", 0);
    Reflection.property1(noElementsDescriptionProperty);
    properties[2] = noElementsDescriptionProperty;
    PROPERTIES = properties;
  }
}
