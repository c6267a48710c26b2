package com.zalnolin.scout.presentation.select_original_project;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.search.SearchableSelectView;

import app.core.ui.delegate.ResourceStringProperty;
import g.b0.KProperty;
import g.y.d.Intrinsics;
import g.y.d.Reflection;
import g.y.d.o;
import org.scout.android.R;

public class SelectOriginalProjectView extends SearchableSelectView<SelectOriginalProjectPresenter, OriginalProjectListItem> {
    /**
     * The index order is fixed: 0 is titleText and 1 is selectedText. The getters read by these
     * indexes.
     */
    static final KProperty[] properties;
    private final int layoutResId = R.layout.activity_single_select_no_empty_state_image;
    private final ResourceStringProperty selectedText = bindString(R.string.selected_project);
    private final ResourceStringProperty titleText = bindString(R.string.choose_original_project_title);

    // property references passed to the string delegates
    static {
        // Slot order must stay in step with getTitleText() and getSelectedText(). Swapping the
        // slots would hand each delegate the other's property.
        KProperty[] delegatedProperties = new KProperty[2];
        o titleTextProperty = new o(SelectOriginalProjectView.class, "titleText", "getTitleText()Ljava/lang/String;", 0);
        Reflection.d(titleTextProperty);
        delegatedProperties[0] = titleTextProperty;
        o selectedTextProperty = new o(SelectOriginalProjectView.class, "selectedText", "getSelectedText()Ljava/lang/String;", 0);
        Reflection.d(selectedTextProperty);
        delegatedProperties[1] = selectedTextProperty;
        properties = delegatedProperties;
    }

    /**
     * The adapter is keyed by String and holds OriginalProjectListItem rows, the same type the
     * presenter casts to.
     */
    public SelectOriginalProjectView(DialogAndSnackbarHelper dialogCreator, SingleSelectAdapter<String, OriginalProjectListItem> selectProjectAdapter, EndlessScrollListener scrollListener) {
        super(dialogCreator, selectProjectAdapter, scrollListener);
        Intrinsics.e(dialogCreator, "dialogCreator");
        Intrinsics.e(selectProjectAdapter, "selectProjectAdapter");
        Intrinsics.e(scrollListener, "scrollListener");
    }

    @Override
    public String getTitleText() {
        // Index 0 must stay the titleText property.
        return (String) this.titleText.getValue(this, properties[0]);
    }

    @Override
    public String getSelectedText() {
        // Index 1 must stay the selectedText property.
        return (String) this.selectedText.getValue(this, properties[1]);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }
}
