package com.zalnolin.scout.presentation.filter_organizer;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.SelectableCheckedTextView;
import com.zalnolin.scout.presentation.error.ErrorDisplay;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.scout.android.R;

import java.util.List;

/**
 * View for the organizer list, which uses a single-select adapter, and for an "all" toggle.
 * The toggle is checked only when no item is selected. It shares the event type filter's layout,
 * whose eventTypesList holds the organizers.
 */
public class FilterOrganizerView extends BaseView<FilterOrganizerPresenter> implements ErrorDisplay {

    private final DialogAndSnackbarHelper dialogCreator;
    private final SingleSelectAdapter<Integer, OrganizerListItem> organizerAdapter;
    private SelectableCheckedTextView allTypesView;

    public FilterOrganizerView(DialogAndSnackbarHelper dialogCreator, SingleSelectAdapter<Integer, OrganizerListItem> organizerAdapter) {
        this.dialogCreator = dialogCreator;
        this.organizerAdapter = organizerAdapter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_filter_event_type;
    }

    @Override
    public void setUpViews() {
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        allTypesView = findViewById(R.id.allTypesView);
        // Tapping "all" clears the stored filter; it does not toggle the checkbox.
        allTypesView.setOnClickListener(v -> getPresenter().onAllOrganizersClicked());
        ((RecyclerView) findViewById(R.id.eventTypesList)).setAdapter(organizerAdapter);
        // Clicking a row saves its organizer as the filter; the screen closes once the save succeeds.
        organizerAdapter.setItemClickListener((Function1<OrganizerListItem, Unit>) item -> {
            getPresenter().onOrganizerClicked(item);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen through the presenter.
        if (item.getItemId() == android.R.id.home) {
            getPresenter().onHomePressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void resetSelection() {
        organizerAdapter.clearSelection();
    }

    public void setAllTypesChecked(boolean checked) {
        if (checked) {
            allTypesView.select();
        } else {
            allTypesView.deselect();
        }
    }

    public void showOrganizers(List<OrganizerListItem> organizers) {
        organizerAdapter.setItems(organizers);
        // The checkbox follows the items: it is checked only when none of them is selected.
        setAllTypesChecked(organizers.stream().noneMatch(OrganizerListItem::isSelected));
    }

    public void showSelectedOrganizer(Organizer organizer) {
        // Unchecking first keeps "all" and a single organizer exclusive. The selection goes by the
        // name resource, the same value OrganizerListItem holds.
        setAllTypesChecked(false);
        organizerAdapter.selectValue(organizer.getNameResId());
    }

    @Override
    public void displayError(String message, int errorCode, Function1<? super View, Unit> onOkClicked) {
        // The message, the code and the action are all ignored; the same fixed error dialog is shown
        // every time.
        dialogCreator.showDismissibleDialog(R.string.details_error_title, R.string.details_error_message);
    }
}
