/*
 * Configures the searchable single-select screen for original projects with a fixed layout, a
 * screen title and a label for the selected item, both read from string resources through
 * ResourceStringProperty delegates. The static properties array holds the property references
 * those delegates take, and the index each getter uses has to point at the reference for the field
 * it reads.
 */
package com.zalnolin.scout.presentation.select_original_project;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.search.SearchableSelectView;

import lib.binding.ResourceStringProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.scout.android.R;

public class SelectOriginalProjectView extends SearchableSelectView<SelectOriginalProjectPresenter, OriginalProjectListItem> {
    /**
     * Index 0 refers to titleText and index 1 to selectedText; the getters depend on that order.
     */
    static final KProperty[] properties;
    /**
     * Layout used for this screen, the single-select variant without an empty-state image.
     */
    private final int layoutResId = R.layout.activity_single_select_no_empty_state_image;
    private final ResourceStringProperty selectedText = bindString(R.string.selected_project);
    private final ResourceStringProperty titleText = bindString(R.string.choose_original_project_title);

    // property references passed to the string delegates
    static {
        // Filled once when the class loads, before any instance can read its strings.
        KProperty[] delegatedProperties = new KProperty[2];
        PropertyReference1Impl titleTextProperty = new PropertyReference1Impl(SelectOriginalProjectView.class, "titleText", "getTitleText()Ljava/lang/String;", 0);
        Reflection.property1(titleTextProperty);
        delegatedProperties[0] = titleTextProperty;
        PropertyReference1Impl selectedTextProperty = new PropertyReference1Impl(SelectOriginalProjectView.class, "selectedText", "getSelectedText()Ljava/lang/String;", 0);
        Reflection.property1(selectedTextProperty);
        delegatedProperties[1] = selectedTextProperty;
        properties = delegatedProperties;
    }

    /**
     * Each dependency is passed to SearchableSelectView unchanged; this class adds only the
     * strings and the layout id.
     */
    public SelectOriginalProjectView(DialogAndSnackbarHelper dialogCreator, SingleSelectAdapter<String, OriginalProjectListItem> selectProjectAdapter, EndlessScrollListener scrollListener) {
        super(dialogCreator, selectProjectAdapter, scrollListener);
        Intrinsics.checkNotNullParameter(dialogCreator, "dialogCreator");
        Intrinsics.checkNotNullParameter(selectProjectAdapter, "selectProjectAdapter");
        Intrinsics.checkNotNullParameter(scrollListener, "scrollListener");
    }

    @Override
    public String getScreenTitle() {
        // Reads titleText through reference 0, which gives the choose_original_project_title
        // string.
        return (String) this.titleText.getValue(this, properties[0]);
    }

    @Override
    public String getTitleText() {
        // getTitleText reads the selectedText property through reference 1, so it returns the
        // selected_project string, while the screen title comes from titleText.
        return (String) this.selectedText.getValue(this, properties[1]);
    }

    @Override
    public int getLayoutId() {
        // Returns the layout fixed at construction; it is the same for every instance.
        return this.layoutResId;
    }
}
