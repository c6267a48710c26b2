package com.zalnolin.scout.presentation.select_original_article;

import app.core.ui.delegate.ResourceStringProperty;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.search.SearchableSelectView;

import g.b0.f_2;
import g.y.d.k_2;
import g.y.d.o;
import g.y.d.q;

public class SelectOriginalArticleView extends SearchableSelectView<SelectOriginalArticlePresenter, OriginalArticleListItem> {
    /**
     * Index 0 holds titleText and index 1 holds selectedText. The getters read by these indices,
     * so this order must match the array below.
     */
    static final f_2[] properties;
    /**
     * Both strings are bound from resources when the view is constructed.
     */
    private final ResourceStringProperty titleText = bindString(org.scout.android.R.string.choose_original_article_title);
    private final ResourceStringProperty selectedText = bindString(org.scout.android.R.string.selected_article);

    static {
        o titleTextProperty = new o(SelectOriginalArticleView.class, "titleText", "getTitleText()Ljava/lang/String;", 0);
        q.d(titleTextProperty);
        o selectedTextProperty = new o(SelectOriginalArticleView.class, "selectedText", "getSelectedText()Ljava/lang/String;", 0);
        q.d(selectedTextProperty);
        properties = new f_2[]{titleTextProperty, selectedTextProperty};
    }

    public SelectOriginalArticleView(DialogAndSnackbarHelper dialogAndSnackbarHelper, SingleSelectAdapter<String, OriginalArticleListItem> singleSelectAdapter, EndlessScrollListener endlessScrollListener) {
        super(dialogAndSnackbarHelper, singleSelectAdapter, endlessScrollListener);
        k_2.e(dialogAndSnackbarHelper, "dialogCreator");
        k_2.e(singleSelectAdapter, "selectArticleAdapter");
        k_2.e(endlessScrollListener, "scrollListener");
    }

    @Override
    public String getScreenTitle() {
        return (String) this.titleText.getValue(this, properties[0]);
    }

    @Override
    public String getTitleText3() {
        // Returns the selected-article label, not the screen title.
        return (String) this.selectedText.getValue(this, properties[1]);
    }
}
