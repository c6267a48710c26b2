/*
 * Shows the organisation list with endless scrolling. setupViews attaches a scroll listener whose
 * load-more callback calls the presenter's loadMore. Each time items are shown or appended, the
 * listener is enabled only while the model reports more pages.
 */
package com.zalnolin.scout.presentation.select_organization;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.list2.SingleSelectView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public class SelectOrganizationView extends SingleSelectView<String, SelectOrganizationPresenter, OrganizationListItem> {

    private final EndlessScrollListener scrollListener;

    public SelectOrganizationView(DialogAndSnackbarHelper dialogCreator, SingleSelectAdapter<String, OrganizationListItem> adapter,
                                  EndlessScrollListener scrollListener) {
        super(dialogCreator, adapter);
        this.scrollListener = scrollListener;
    }

    @Override
    public String getScreenTitle() {
        // The title comes from the extra set by createIntent; a missing extra yields an empty
        // title.
        String title = getActivity().getIntent().getStringExtra(SelectOrganizationActivity.TITLE_KEY);
        return title == null ? "" : title;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // The callback is installed before the listener is attached, so the first scroll already
        // has something to call.
        scrollListener.setOnLoadMoreListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getPresenter().loadMore();
                return Unit.INSTANCE;
            }
        });
        getListView().addOnScrollListener(scrollListener);
    }

    @Override
    public void showItems(List<? extends OrganizationListItem> types) {
        super.showItems(types);
        // After each list change the listener follows hasMoreItems. Once count is reached, or an
        // empty page has arrived, scrolling stops requesting pages.
        scrollListener.setEnabled(getPresenter().hasMoreItems());
    }

    @Override
    public void updateItems(List<? extends OrganizationListItem> types) {
        super.updateItems(types);
        scrollListener.setEnabled(getPresenter().hasMoreItems());
    }
}
