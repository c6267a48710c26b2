/*
 * Empty-state and add-button texts for the video list, bound from string resources. Each getter
 * reads its bound property through a matching Kotlin property reference kept in a static array.
 * The home menu item is routed to the presenter's back handling.
 */
package com.zalnolin.scout.presentation.create_select_videos;

import android.view.MenuItem;

import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.presentation.list.AbstractListView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

public class CreateSelectVideosView extends AbstractListView<CreateSelectVideosPresenter> {
   /**
    * Each bound property is read with the reference at the same index in properties: 0 for this
    * one, 1 for the title, 2 for the description.
    */
   private final ResourceStringProperty addElementsText;
   private final ResourceStringProperty noElementsTitle;
   private final ResourceStringProperty noElementsDescription;

    private final int placeholderRes;

    /**
     * Shared by all instances and built once, when the class is initialized.
     */
    static final KProperty[] properties;

    static {
        KProperty[] refs = new KProperty[]{
                new PropertyReference1Impl(CreateSelectVideosView.class, "addElementsText", "getAddElementsText()Ljava/lang/String;", 0),
                new PropertyReference1Impl(CreateSelectVideosView.class, "noElementsTitle", "getNoElementsTitle()Ljava/lang/String;", 0),
                new PropertyReference1Impl(CreateSelectVideosView.class, "noElementsDescription", "getNoElementsDescription()Ljava/lang/String;", 0), }
        ;
        // Each reference is passed through Reflection.property1 and the result is dropped; the
        // array keeps the original references.
        Reflection.property1((PropertyReference1Impl) refs[0]);
        Reflection.property1((PropertyReference1Impl) refs[1]);
        Reflection.property1((PropertyReference1Impl) refs[2]);
        properties = refs;
    }


    public CreateSelectVideosView(ListElementAdapter listElementAdapter) {
        super(listElementAdapter);
        // Only resource ids are bound here; the strings themselves are obtained later through
        // getValue in the getters.
        this.addElementsText = this.bindString(R.string.create_add_video_button_text);
        this.noElementsTitle = this.bindString(R.string.create_add_video_empty_title);
        this.noElementsDescription = this.bindString(R.string.create_add_video_empty_description);
        this.placeholderRes = R.drawable.img_placeholder_videos;
    }

    @Override
    public String getAddButtonText() {

        // Index 0 matches addElementsText in the static array; a different index would pass
        // another property's reference.
        return (String) this.addElementsText.getValue(this, properties[0]);
    }

    @Override
    public String getDescription() {

        // Index 2 is the description reference, not 1.
        return (String) this.noElementsDescription.getValue(this, properties[2]);
    }

    @Override
    public int getIconResId() {
        return placeholderRes;
    }

    @Override
    public String getTitle() {

        return (String) this.noElementsTitle.getValue(this, properties[1]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This id is the one handled as home through onBackPressed. Every other item falls through
        // to the base class.
        if (item.getItemId() == 16908332) {
            getPresenter().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
