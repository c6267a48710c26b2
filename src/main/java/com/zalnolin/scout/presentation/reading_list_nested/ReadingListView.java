/*
 * Reading-list page built on the shared feed page. It wires the adapter's taps to the presenter
 * and to dialogs, and fills the empty-list placeholder. A click passes the item's id to the
 * presenter's delete. A long click opens a report dialog for that id through the fragment manager.
 * The placeholder title is read through a delegated string property bound to a string resource.
 */
package com.zalnolin.scout.presentation.reading_list_nested;

import androidx.fragment.app.FragmentManager;

import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.feed3.BaseFeedPage;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentDialog;

import lib.binding.ResourceStringProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class ReadingListView extends BaseFeedPage<ReadingListPresenter> {

    // Property metadata handed to the delegate that resolves the placeholder title.
    static final KProperty[] delegatedProperties;

    static {
        // Filled in the class initializer, so index 0 exists before any instance reads the title;
        // its entry names the getter noResultsPlaceholderTitleText.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(ReadingListView.class,
                "noResultsPlaceholderTitleText", "getNoResultsPlaceholderTitleText()Ljava/lang/String;", 0);
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    private final FragmentManager fragmentManager;
    private static final String emptyText = "";

    private final ResourceStringProperty placeholderDescription = bindString(R.string.reading_list_empty_placeholder_description);

    private final ReadingListNestedAdapter adapter;

    public final String getNoResultsPlaceholderTitleText() {
        // Reads the bound resource string on each call, passing this page and the metadata at
        // index 0; the text comes from the empty-placeholder description resource.
        return (String) placeholderDescription.getValue(this, delegatedProperties[0]);
    }

    public ReadingListView(
            ReadingListNestedAdapter adapter,
            EndlessScrollListener scrollListener,
            DialogAndSnackbarHelper dialogCreator,
            FragmentManager fragmentManager) {
        super(adapter, scrollListener, dialogCreator);
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
    }

    public void showReportDialog(long readingListId) {
        // Reports the entry as ContentType.CONTENT and shows the dialog with the activity-level
        // fragment manager supplied by the module.
        ReportInappropriateContentDialog dialog = ReportInappropriateContentDialog.factory.newInstance(readingListId, ContentType.CONTENT);
        dialog.showDialog(fragmentManager);
    }

    @Override public void setupViews() {
        super.setupViews();
        // A tap unboxes the Long id and deletes that entry through the page's presenter; a null id
        // would throw on unboxing. Unit.INSTANCE is returned because Function1 must produce a
        // value.
        adapter.setClickHandler(new Function1<Long, Unit>() {
            void deleteItem(final long item) {
                getPresenter().deleteFromReadingList(item);
            }

            @Override
            public Unit invoke(Long obj) {
                deleteItem(obj.longValue());
                return Unit.INSTANCE;
            }
        });
        adapter.setLongClickHandler(new Function1<Long, Unit>() {
            void reportItem(final long item) {
                showReportDialog(item);
            }

            @Override
            public Unit invoke(Long obj) {
                reportItem(obj.longValue());
                return Unit.INSTANCE;
            }
        });
        // The title comes from the bound resource via getNoResultsPlaceholderTitleText; the
        // description takes emptyText.
        setPlaceholderDescription(emptyText);
        setPlaceholderTitle(getNoResultsPlaceholderTitleText());
    }
}
