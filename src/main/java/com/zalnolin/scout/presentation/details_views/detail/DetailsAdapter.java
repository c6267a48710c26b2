/*
 * Keeps the ordered list of detail rows for a details screen and chooses a layout and holder for
 * each row. Homepage details get a clickable holder wired to the navigator, and every other detail
 * gets the plain holder. The add methods build rows from domain content with the DetailFactory and
 * insert each row at the slot its DetailField names. A slot past the end of the list appends
 * instead. Because each insert shifts later rows, the final order depends on the order of the add
 * calls, so clearDetails comes first when the adapter is refilled.
 */
package com.zalnolin.scout.presentation.details_views.detail;

import android.view.View;

import com.zalnolin.scout.domain.model.details.Detail;
import com.zalnolin.scout.domain.model.details.HomepageDetail;
import com.zalnolin.scout.domain.model.feed.ProjectContent;
import com.zalnolin.scout.domain.model.feed.TimePeriodContent;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;
import com.zalnolin.scout.presentation.common.adapter.SimpleDiffAdapter;
import com.zalnolin.scout.presentation.common.extensions.CharSequenceExtensionsKt;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.scout.android.R;

public class DetailsAdapter extends SimpleDiffAdapter<Detail> {
    private final DetailFactory detailFactory;
    private final ScoutNavigator navigation;

    /**
     * Target list indices for each kind of detail. LOCATION uses Integer.MAX_VALUE, so
     * insertDetail takes its append branch and the row goes last.
     */
    public enum DetailField implements HasPosition {
        ORGANIZER(0),
        START_DATE(1),
        END_DATE(2),
        AUDIENCE(3),
        HOMEPAGE(4),
        PARTICIPANTS(5),
        SERVICE_HOURS(6),
        ORIGINAL_PROJECT(7),
        LOCATION(Integer.MAX_VALUE);

        private final int position;

        private DetailField(int position) {
            this.position = position;
        }

        @Override
        public int getPosition() {
            return this.position;
        }
    }


    /**
     * getLayoutRes and createHolder must agree on the view type from getItemViewType, or a holder
     * would be bound to views missing its ids.
     */
    @Override
    public int getLayoutRes(int viewType) {
        return viewType == 1 ? R.layout.single_homepage_detail_item : R.layout.single_detail_item;
    }


    @Override
    public ItemViewHolder<Detail> createHolder(View view, int viewType) {
        return viewType == 1 ? new HomepageViewHolder(view, navigation) : new DetailViewHolder(view);
    }


    // View type 1 is a homepage detail, 0 any other detail.
    @Override
    public int getItemViewType(int position) {
        return getItems().get(position) instanceof HomepageDetail ? 1 : 0;
    }

    public DetailsAdapter(DetailFactory detailsFactory, ScoutNavigator navigation) {
        this.detailFactory = detailsFactory;
        this.navigation = navigation;
    }

    /**
     * With 2 rows, position 5 appends and the notified position becomes 2. Position 1 inserts
     * before the current second row. A position equal to the size inserts at the end through
     * add(index).
     */
    public void insertDetail(int position, Detail item) {
        if (position > this.getItems().size()) {
            this.getItems().add(item);
            // Reports the index where the row actually landed, not the requested one, so the
            // insert notification matches the list.
            position = CollectionsKt.getLastIndex(this.getItems());
        } else {
            this.getItems().add(position, item);
        }
        this.notifyItemInserted(position);
    }

    private final void addDetailAt(HasPosition field, Detail item) {
        this.insertDetail(field.getPosition(), item);
    }

    public void clearDetails() {
        this.getItems().clear();
        // A whole-list refresh, since every row is removed at once.
        this.notifyDataSetChanged();
    }

    public void addTimePeriod(TimePeriodContent period) {
        // This uses the event date methods, while addEventTimePeriod uses the plain ones. Calling
        // both adds four date rows.
        this.addDetailAt(DetailField.START_DATE, this.detailFactory.createEventStartDate(period.getStartDate()));
        this.addDetailAt(DetailField.END_DATE, this.detailFactory.createEventEndDate(period.getEndDate()));
    }

    public void addOrganizer(String organizer) {
        // No row is added unless hasText accepts the organizer string.
        if (CharSequenceExtensionsKt.hasText(organizer)) {
            this.addDetailAt(DetailField.ORGANIZER, this.detailFactory.createOrganizer(organizer));
        }

    }

    public void addProjectDetails(ProjectContent projectContent) {
        // Participants and service hours are added even when zero; the original project is added
        // only when its text is not blank.
        this.addDetailAt(DetailField.PARTICIPANTS, this.detailFactory.createParticipantsCount(projectContent.getOriginalNumberOfParticipants()));
        this.addDetailAt(DetailField.SERVICE_HOURS, this.detailFactory.createServiceHours(projectContent.getNumberOfServiceHoursOfParticipants()));
        if (!StringsKt.isBlank(projectContent.getOriginalProject())) {
            this.addDetailAt(DetailField.ORIGINAL_PROJECT, this.detailFactory.createOriginalProject(projectContent.getOriginalProject()));
        }
    }

    public void addEventTimePeriod(TimePeriodContent period) {
        this.addDetailAt(DetailField.START_DATE, this.detailFactory.createStartDate(period.getStartDate()));
        this.addDetailAt(DetailField.END_DATE, this.detailFactory.createEndDate(period.getEndDate()));
    }


}
