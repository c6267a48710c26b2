/*
 * Supplies the publication-files list screen with its add-button text, empty title, empty
 * description and placeholder icon, and sends the toolbar's Up to the presenter. The three strings
 * are ResourceStringProperty delegates created by bindString in the constructor. Each getter reads
 * its delegate with getValue, passing this view and the matching entry of PROPERTIES.
 */
package com.zalnolin.scout.presentation.create_publication_files;

import android.view.MenuItem;

import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.presentation.list.AbstractListView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

/**
 * List screen for a draft's publication files. The title, description and icon come from the
 * empty-state resources, and the add button uses its own text.
 */
public class CreatePublicationFilesView extends AbstractListView<CreatePublicationFilesPresenter> {

  private final ResourceStringProperty addElementsText;
  private final ResourceStringProperty noElementsTitle;
  private final ResourceStringProperty noElementsDescription;
  private final int placeholderRes;

  /**
   * The adapter goes to AbstractListView; only the texts and the icon are set here.
   */
  public CreatePublicationFilesView(ListElementAdapter listElementAdapter) {
    super(listElementAdapter);
    this.addElementsText = bindString(R.string.create_add_publication_file_button_text);
    this.noElementsTitle = bindString(R.string.create_add_publication_file_empty_title);
    this.noElementsDescription = bindString(R.string.create_add_publication_file_empty_description);
    this.placeholderRes = R.drawable.img_placeholder_attachments;
  }

  @Override
  public String getTitle() {
    // Index 1 is noElementsTitle. Here and below, each getter must pass the entry that names its
    // own field.
    return (String) this.noElementsTitle.getValue(this, PROPERTIES[1]);
  }

  @Override
  public String getDescription() {
    return (String) this.noElementsDescription.getValue(this, PROPERTIES[2]);
  }

  @Override
  public int getIconResId() {
    // A plain drawable id, so it needs no delegate or property reference.
    return this.placeholderRes;
  }

  @Override
  public String getAddButtonText() {
    return (String) this.addElementsText.getValue(this, PROPERTIES[0]);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's Up button is treated like Back. Every other item goes to super.
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    // Returning true consumes the click, so super never also handles Up.
    getPresenter().onBackPressed();
    return true;
  }

  // Property references passed to the string resource delegates: 0 addElementsText,
  // 1 noElementsTitle, 2 noElementsDescription.
  static final KProperty[] PROPERTIES;

  static {
    // Filled in the static initializer, so the array exists before any instance can call a getter.
    KProperty[] properties = new KProperty[3];
    // Each reference names the owning class, the property and its getter's JVM signature, which is
    // a no-argument method returning String.
    PropertyReference1Impl addElementsTextProperty = new PropertyReference1Impl(CreatePublicationFilesView.class, "addElementsText", "getAddElementsText()Ljava/lang/String;", 0);
    Reflection.property1(addElementsTextProperty);
    properties[0] = addElementsTextProperty;
    PropertyReference1Impl noElementsTitleProperty = new PropertyReference1Impl(CreatePublicationFilesView.class, "noElementsTitle", "getNoElementsTitle()Ljava/lang/String;", 0);
    Reflection.property1(noElementsTitleProperty);
    properties[1] = noElementsTitleProperty;
    PropertyReference1Impl noElementsDescriptionProperty = new PropertyReference1Impl(CreatePublicationFilesView.class, "noElementsDescription", "getNoElementsDescription()Ljava/lang/String;", 0);
    Reflection.property1(noElementsDescriptionProperty);
    properties[2] = noElementsDescriptionProperty;
    PROPERTIES = properties;
  }
}
