/*
 * List view for the home-page screen that supplies the add-button text, the empty-state title,
 * description and placeholder image. Each text is read through a string delegate bound to a
 * resource id in the constructor. The delegate is handed a Kotlin property reference from the
 * static properties3 array. Selecting the action bar home item sends a back press to the
 * presenter.
 */
package com.zalnolin.scout.presentation.create_select_home_pages;

import android.view.MenuItem;

import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.presentation.list.AbstractListView;
import com.zalnolin.scout.presentation.list.ListElementAdapter;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

public class CreateSelectHomePagesView extends AbstractListView<CreateSelectHomePagesPresenter> {
    private final ResourceStringProperty addElementsText$delegate;
    private final ResourceStringProperty noElementsTitle$delegate;
    private final ResourceStringProperty noElementsDescription$delegate;
    private final int placeholderRes;

    static {
        // Property references handed to the string resource delegates
        PropertyReference1Impl addElementsTextProperty = new PropertyReference1Impl(CreateSelectHomePagesView.class, "addElementsText", "getAddElementsText()Ljava/lang/String;", 0);
        Reflection.property1(addElementsTextProperty);
        PropertyReference1Impl noElementsTitleProperty = new PropertyReference1Impl(CreateSelectHomePagesView.class, "noElementsTitle", "getNoElementsTitle()Ljava/lang/String;", 0);
        Reflection.property1(noElementsTitleProperty);
        PropertyReference1Impl noElementsDescriptionProperty = new PropertyReference1Impl(CreateSelectHomePagesView.class, "noElementsDescription", "getNoElementsDescription()Ljava/lang/String;", 0);
        Reflection.property1(noElementsDescriptionProperty);

        // Slot order is fixed and the getters depend on it: 0 is the add-button text, 1 the
        // empty-state title and 2 the empty-state description.
        properties3 = new KProperty[]{addElementsTextProperty, noElementsTitleProperty, noElementsDescriptionProperty};
    }

    public CreateSelectHomePagesView(ListElementAdapter listElementAdapter) {
        super(listElementAdapter);

        // Each delegate is paired with the property reference at the same position in properties3;
        // swapping either side makes a getter return the wrong text.
        addElementsText$delegate = bindString(R.string.create_add_homepage_button_text);
        noElementsTitle$delegate = bindString(R.string.create_add_homepage_empty_title);
        noElementsDescription$delegate = bindString(R.string.create_add_homepage_empty_description);
        placeholderRes = R.drawable.img_placeholder_links;
    }

    @Override
    public String getAddButtonText() {
        return (String) this.addElementsText$delegate.getValue(this, properties3[0]);
    }

    @Override
    public String getDescription() {
        // Reads slot 2, the description reference, not slot 1.
        return (String) this.noElementsDescription$delegate.getValue(this, properties3[2]);
    }

    @Override
    public int getIconResId() {
        return this.placeholderRes;
    }

    @Override
    public String getTitle() {
        // Reads slot 1, so the title comes from the empty-title resource even though it is
        // declared second among the fields.
        return (String) this.noElementsTitle$delegate.getValue(this, properties3[1]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id belongs to the action bar up button. Returning true marks the event as
        // handled, so the superclass never sees it. Every other item falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            getPresenter().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Assigned only inside the static block above, which Java permits before this declaration
     * because the block writes the field and never reads it.
     */
    static final KProperty[] properties3;
}
