/*
 * View for the original-article picker. It supplies its two texts from string resources and leaves
 * the rest to SearchableSelectView, using the injected dialog helper, single-select adapter and
 * scroll listener. Each text is read through its binding's getValue, together with a Kotlin
 * property reference.
 */
package com.zalnolin.scout.presentation.select_original_article;

import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.search.SearchableSelectView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public class SelectOriginalArticleView extends SearchableSelectView<SelectOriginalArticlePresenter, OriginalArticleListItem> {
    /**
     * Property references for the two bindings: index 0 is titleText and index 1 is selectedText.
     * The getters pass these to getValue.
     */
    static final KProperty[] properties;
    private final ResourceStringProperty titleText = bindString(org.scout.android.R.string.choose_original_article_title);
    private final ResourceStringProperty selectedText = bindString(org.scout.android.R.string.selected_article);

    static {
        // Runs when the class loads, so properties is filled before any getter can index into it.
        PropertyReference1Impl titleTextProperty = new PropertyReference1Impl(SelectOriginalArticleView.class, "titleText", "getTitleText()Ljava/lang/String;", 0);
        Reflection.property1(titleTextProperty);
        PropertyReference1Impl selectedTextProperty = new PropertyReference1Impl(SelectOriginalArticleView.class, "selectedText", "getSelectedText()Ljava/lang/String;", 0);
        Reflection.property1(selectedTextProperty);
        properties = new KProperty[]{titleTextProperty, selectedTextProperty};
    }

    public SelectOriginalArticleView(DialogAndSnackbarHelper dialogAndSnackbarHelper, SingleSelectAdapter<String, OriginalArticleListItem> singleSelectAdapter, EndlessScrollListener endlessScrollListener) {
        super(dialogAndSnackbarHelper, singleSelectAdapter, endlessScrollListener);
        Intrinsics.checkNotNullParameter(dialogAndSnackbarHelper, "dialogCreator");
        Intrinsics.checkNotNullParameter(singleSelectAdapter, "selectArticleAdapter");
        Intrinsics.checkNotNullParameter(endlessScrollListener, "scrollListener");
    }

    @Override
    public String getScreenTitle() {
        // The screen title comes from the choose_original_article_title resource.
        return (String) this.titleText.getValue(this, properties[0]);
    }

    @Override
    public String getTitleText() {
        // getTitleText returns the selected_article text held in selectedText, not the screen
        // title.
        return (String) this.selectedText.getValue(this, properties[1]);
    }
}
